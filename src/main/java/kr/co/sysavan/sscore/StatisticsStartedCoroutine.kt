/*
 * On each move to STARTED, runs SSStatistics.setup in a new job stored in appScope; leaving
 * STARTED cancels that job.
 */
package kr.co.sysavan.sscore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun startStatistics(owner: LifecycleOwner) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        SSStatistics.appScope = launch {
            SSStatistics.setup()
        }
    }
}
