/*
 * After a 700 ms pause, sets the controller's control state from the mode (2 hides, 1 shows, any
 * other value leaves it unchanged), then refreshes the controls if asked.
 */
package app.player2

import kotlinx.coroutines.delay
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController

suspend fun playAnimationBottom(
        mode: Int,
        controller: TvPlayerController,
        refreshAfter: Boolean) {

    delay(700L)
    when (mode) {
        2 -> controller.controlState = TvPlayerController.ControlState.Hide
        1 -> controller.controlState = TvPlayerController.ControlState.Show
    }
    if (refreshAfter) controller.refreshControls(false)

}
