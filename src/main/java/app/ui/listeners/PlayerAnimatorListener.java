/*
 * Forwards each frame's animated value to the controller's applyAnimatedValue, as
 * SwitchAnimatorUpdateListener kind 0 does; the animator must yield Float values for the cast.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public final class PlayerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlayerControlsView controller;

    public PlayerAnimatorListener(PlayerControlsView controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        controller.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
