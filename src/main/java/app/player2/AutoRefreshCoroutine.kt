/*
 * Refreshes the controller's play time once per second while playback is running and no seek is in
 * progress, for as long as the view tree's lifecycle stays at least STARTED.
 */
package app.player2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.player.PlayerStatus
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController

suspend fun startAutoRefreshPlayTime(controller: TvPlayerController) {
    // Throws if the controller has no view tree lifecycle owner.
    controller.findViewTreeLifecycleOwner()!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (isActive) {
            if (controller.playerStatus == PlayerStatus.Play) {
                if (controller.isSeeking.not())
                    controller.refreshPlayTime(true)
            }

            delay(1000L)

        }
    }
}
