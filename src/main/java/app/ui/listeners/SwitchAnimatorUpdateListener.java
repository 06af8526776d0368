/*
 * Applies each frame of a ValueAnimator to a target chosen by kind. Kind 0 forwards the value to
 * the controller as PlayerAnimatorListener does. Kind 1 uses it as the alpha of the controller's
 * background, center controls and bottom bar. Any other kind stores it in a b_2 view's T and
 * invalidates o. Every branch needs a Float animated value.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.b_2;

public final class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public SwitchAnimatorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                PlayerControlsView controller = (PlayerControlsView) target;
                controller.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                break;
            }
            case 1: {
                PlayerControlsView controller = (PlayerControlsView) target;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                // Each of the three views is optional; a missing one is skipped and the others
                // still change.
                if (controller.controlsBackground != null) {
                    controller.controlsBackground.setAlpha(alpha);
                }
                if (controller.centerControls != null) {
                    controller.centerControls.setAlpha(alpha);
                }
                if (controller.bottomBar != null) {
                    controller.bottomBar.setAlpha(alpha);
                }
                break;
            }
            default: {
                b_2 view = (b_2) target;
                view.T = (Float) valueAnimator.getAnimatedValue();
                view.invalidate(view.o);
                break;
            }
        }
    }
}
