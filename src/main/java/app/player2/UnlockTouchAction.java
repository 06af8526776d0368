package app.player2;

import android.view.MotionEvent;
import android.view.animation.Animation;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.core.AppUtils;

import com.gorisse.thomas.lifecycle.ViewKt;

import app.databinding.layouts.ControlBarBinding;
import app.databinding.layouts.UnlockViewBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

import vc.Dispatchers;

/**
 * Touch handler for the unlock area. It consumes every touch.
 */
public final class UnlockTouchAction extends oc.Lambda implements app.function.Mapper {

    public final ControlBarBinding callback;

    public final TvPlayerController controller;

    @Override
    public final Object apply(Object obj) {
        TvPlayerController.ControlState shown = TvPlayerController.ControlState.Show;
        MotionEvent motionEvent = (MotionEvent) obj;
        oc.Intrinsics.checkNotNullParameter(motionEvent, "it");
        Number valueOf = callback.unlockArea.getWidth();
        Number valueOf2 = callback.unlockArea.getHeight();
        int width = valueOf.intValue();
        int height = valueOf2.intValue();
        // Assumes event coordinates are local to unlockArea, with the far edges excluded. With
        // width 100, x 99.9 is inside and x 100 is outside.
        boolean inside = 0.0f <= motionEvent.getX() && motionEvent.getX() < width && 0.0f <= motionEvent.getY() && motionEvent.getY() < height;
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN. Only a down inside the area, while the controls show and no unlock is
        // running, starts unlocking. Any other down resets the controls.
        if (action != 0) {
            // A move inside the area is ignored; up, cancel and a move outside reset the controls.
            if (action != 1 && (action != 2 ? action != 3 : inside)) {
                return Boolean.TRUE;
            }
        } else if (inside && controller.getControlState() == shown && !controller.isUnlocking()) {
            TvPlayerController tvPlayerController = controller;
            tvPlayerController.cancelAutoHide();
            Animation loadAnimation = AppUtils.loadAnimation(R.anim.unlock_click);
            UnlockViewBinding unlockBinding = tvPlayerController.unlockBinding;
            LifecycleCoroutineScopeImpl scope = ViewKt.c(tvPlayerController);
            bd.SchedulerDispatcher defaultDispatcher = Dispatchers.Default;
            // The job is kept in unlockJob. It runs on the main dispatcher because it animates
            // views.
            tvPlayerController.unlockJob = a2.KotlinHelpers.launch(scope, ad.MainDispatchers.dispatcher, 0, new UnlockAnimationCoroutine(unlockBinding, loadAnimation, tvPlayerController, null), 2);
            return Boolean.TRUE;
        }
        TvPlayerController tvPlayerController = controller;
        int defaultValue = TvPlayerController.DEFAULT_VALUE;
        // The pending auto-hide is cancelled and restarted only while the controls show, so the
        // countdown starts again from this touch.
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
