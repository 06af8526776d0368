/*
 * Touch listener that passes the captured layout, control bar binding and action to
 * TvPlayerController.handleControlTouch and returns its result as whether the event is consumed.
 */
package app.player2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.databinding.layouts.ControlBarBinding;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

import kotlin.jvm.functions.Function1;

public final class PlayerTouchListener implements View.OnTouchListener {

    public final ControlBarBinding callback;

    public final Function1 action;

    public final TvPlayerController controller;

    public final View view;

    public PlayerTouchListener(RelativeLayout relativeLayout, Function1 function1, ControlBarBinding controlBarBinding, TvPlayerController tvPlayerController) {
        controller = tvPlayerController;
        view = relativeLayout;
        callback = controlBarBinding;
        action = function1;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The view argument is not used; the layout given at construction is passed instead, so
        // the handler sees that layout whichever view dispatched the event.
        return TvPlayerController.handleControlTouch(controller, this.view, callback, action, motionEvent);
    }
}
