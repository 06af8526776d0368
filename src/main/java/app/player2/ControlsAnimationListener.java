/*
 * Listener for sub panel animations that keeps subPanelState in step with them. Mode 1 ends in
 * Show, mode 2 ends in Hide with the root made invisible, and any other mode changes no state.
 * With syncState the sub panel is refreshed after the state change, so refreshSubPanel sees the
 * new value.
 */
package app.player2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

public final class ControlsAnimationListener implements Animation.AnimationListener {

    public final TvPlayerController controller;

    public final int mode;

    public final boolean syncState;

    @Override
    public final void onAnimationEnd(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        if (mode == 2) {
            TvPlayerController tvPlayerController = controller;
            // INVISIBLE keeps the panel's layout space, unlike GONE.
            tvPlayerController.subPanelState = TvPlayerController.ControlState.Hide;
            ((LinearLayout) tvPlayerController.subPanelBinding.root).setVisibility(View.INVISIBLE);
        } else if (mode == 1) {
            controller.subPanelState = TvPlayerController.ControlState.Show;
        }
        if (syncState) {
            controller.refreshSubPanel(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The root is made visible at the start of every mode, since an invisible view would not
        // draw even a hide animation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        ((LinearLayout) controller.subPanelBinding.root).setVisibility(View.VISIBLE);
    }

    public ControlsAnimationListener(int mode, TvPlayerController tvPlayerController, boolean syncState) {
        controller = tvPlayerController;
        this.mode = mode;
        this.syncState = syncState;
    }
}
