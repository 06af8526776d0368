/*
 * Listener for main panel animations that keeps panelState in step: mode 1 ends in Show, mode 2
 * ends in Hide with the root invisible, and with syncState refreshPanel(false) follows. When a
 * show starts it picks the lock or unlock button from controller.locked, matching the swap
 * LockAction makes.
 */
package app.player2;

import android.view.View;
import android.view.animation.Animation;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

public final class PanelAnimationListener implements Animation.AnimationListener {

    public final int mode;

    public final TvPlayerController controller;

    public final boolean syncState;

    public PanelAnimationListener(int mode, TvPlayerController tvPlayerController, boolean syncState) {
        this.mode = mode;
        controller = tvPlayerController;
        this.syncState = syncState;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        if (mode == 2) {
            controller.panelState = TvPlayerController.ControlState.Hide;
            controller.panelBinding.root.setVisibility(View.INVISIBLE);
        } else if (mode == 1) {
            controller.panelState = TvPlayerController.ControlState.Show;
        }
        if (syncState) {
            controller.refreshPanel(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        // Only mode 1 touches the buttons, and its two branches cover both locked values; a hide
        // keeps the buttons as they were.
        if (mode == 1 && controller.locked) {
            controller.panelBinding.lockButton.setVisibility(View.GONE);
            controller.panelBinding.unlockButton.setVisibility(View.VISIBLE);
        } else if (mode == 1 && !controller.locked) {
            controller.panelBinding.lockButton.setVisibility(View.VISIBLE);
            controller.panelBinding.unlockButton.setVisibility(View.GONE);
        }
        // Visible at the start of every mode, so a hide animation is still drawn.
        controller.panelBinding.root.setVisibility(View.VISIBLE);
    }
}
