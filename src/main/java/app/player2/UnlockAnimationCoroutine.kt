/*
 * Plays a three-step unlock animation lasting about three seconds, showing one step image at a
 * time, then unlocks the controller, schedules hiding if the controls are shown, and hides all
 * animation views.
 */
package app.player2

import android.view.View
import android.view.animation.Animation
import app.databinding.layouts.UnlockViewBinding
import kotlinx.coroutines.delay
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController

suspend fun startUnlockAnimation(
        binding: UnlockViewBinding,
        animation: Animation,
        controller: TvPlayerController) {

    val steps = arrayOf(binding.unlockStep1, binding.unlockStep2, binding.unlockStep3)

    binding.unlockAnimationView.visibility = View.VISIBLE

    for (i in 0..2) {

        // Shows only step i; for example, with i = 1, step 2 is visible and steps 1 and 3 are
        // gone.
        steps.forEachIndexed { j, imageView -> imageView.visibility = if (i == j) View.VISIBLE else View.GONE }
        binding.unlockAnimationView.startAnimation(animation)
        delay(1000)
    }

    controller.setLocked(false)

    if (controller.controlState == TvPlayerController.ControlState.Show)
        controller.scheduleHide()

    binding.unlockAnimationView.visibility = View.GONE
    steps.forEach { it.visibility = View.GONE }
}
