/*
 * Click handler shared by control bar buttons: it drops clicks while the panel is hidden, lets
 * only alwaysEnabledButton through until the player is ready, then runs the button's action and
 * refreshes both panels. The controller, binding and action are captured at construction and
 * null-checked on every click.
 */
package app.player2;

import android.view.View;

import app.databinding.layouts.ControlBarBinding;

import app.player.PlaybackControl;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

import kotlin.jvm.functions.Function1;

public final class ControlClickListener implements View.OnClickListener {

    public final TvPlayerController controller;

    public final ControlBarBinding callback;

    public final Function1 action;

    public ControlClickListener(TvPlayerController tvPlayerController, ControlBarBinding controlBarBinding, Function1 function1) {
        controller = tvPlayerController;
        callback = controlBarBinding;
        action = function1;
    }

    @Override
    public final void onClick(View view) {
        TvPlayerController tvPlayerController = controller;
        ControlBarBinding controlBarBinding = callback;
        Function1 function1 = action;
        int defaultValue = TvPlayerController.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvPlayerController, "this$0");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlBarBinding, "$cb");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$action");

        // A click on a hidden panel does nothing at all, not even rescheduling the hide.
        if (tvPlayerController.panelState != TvPlayerController.ControlState.Hide) {
            // Only this button works while the player is not ready.
            if (view != controlBarBinding.alwaysEnabledButton) {
                PlaybackControl playbackControl = tvPlayerController.playerControl;
                // An unset playerControl ends the click with an
                // UninitializedPropertyAccessException instead of skipping it.
                if (playbackControl == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerControl");
                    throw null;
                }
                if (!playbackControl.isReady()) {
                    return;
                }
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
            function1.invoke(view);
            // After the action both panels are refreshed with true and scheduleAutoHide is called,
            // the same call a touch on shown controls makes in PlayerTouchRouter.
            tvPlayerController.refreshPanel(true);
            tvPlayerController.refreshSubPanel(true);
            tvPlayerController.scheduleAutoHide();
        }
    }
}
