/*
 * Touch handler for the unlock area of a locked player. A press inside the area while the controls
 * are shown starts the unlock animation as a coroutine; a move inside is ignored, and a release,
 * cancel, move outside or any other press only resets the auto-hide. Every path returns TRUE, so
 * the area consumes the whole gesture.
 */
package app.player2;

import android.view.MotionEvent;
import android.view.animation.Animation;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.core.AppUtils;


import app.databinding.layouts.ControlBarBinding;
import app.databinding.layouts.UnlockViewBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UnlockTouchAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final ControlBarBinding callback;

    public final TvPlayerController controller;

    @Override
    public final Object invoke(Object obj) {
        TvPlayerController.ControlState shown = TvPlayerController.ControlState.Show;
        MotionEvent motionEvent = (MotionEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "it");
        Number valueOf = callback.unlockArea.getWidth();
        Number valueOf2 = callback.unlockArea.getHeight();
        int width = valueOf.intValue();
        int height = valueOf2.intValue();
        // Bounds are half-open in view coordinates: with a width of 200, x of 0 or 199.5 is inside
        // and x of 200 is outside.
        boolean inside = 0.0f <= motionEvent.getX() && motionEvent.getX() < width && 0.0f <= motionEvent.getY() && motionEvent.getY() < height;
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN.
        if (action != 0) {
            // A move inside the area is ignored; up, cancel and a move outside reset the controls.
            if (action != 1 && (action != 2 ? action != 3 : inside)) {
                // Any other action, such as a second pointer going down, also returns here
                // untouched, because action != 3 holds for it.
                return Boolean.TRUE;
            }
        } else if (inside && controller.getControlState() == shown && !controller.isUnlocking()) {
            // isUnlocking keeps a second press from launching another animation; the new job is
            // kept in unlockJob on the controller.
            TvPlayerController tvPlayerController = controller;
            tvPlayerController.cancelAutoHide();
            Animation loadAnimation = AppUtils.loadAnimation(R.anim.unlock_click);
            UnlockViewBinding unlockBinding = tvPlayerController.unlockBinding;
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ViewTreeLifecycleOwner.get(tvPlayerController));
            // The coroutine runs on the main dispatcher in the lifecycle scope of the controller's
            // view tree owner, so it ends with that lifecycle.
            tvPlayerController.unlockJob = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> UnlockAnimationCoroutineKt.startUnlockAnimation(unlockBinding, loadAnimation, tvPlayerController, continuation));
            return Boolean.TRUE;
        }
        TvPlayerController tvPlayerController = controller;
        int defaultValue = TvPlayerController.DEFAULT_VALUE;
        // Cancelling first means the hide is rescheduled from now when controls are shown, and
        // stays cancelled when they are not.
        tvPlayerController.cancelAutoHide();
        if (tvPlayerController.getControlState() == shown) {
            tvPlayerController.scheduleAutoHide();
        }
        return Boolean.TRUE;
    }

    public UnlockTouchAction(ControlBarBinding controlBarBinding, TvPlayerController tvPlayerController) {
        super(1);
        callback = controlBarBinding;
        controller = tvPlayerController;
    }
}
