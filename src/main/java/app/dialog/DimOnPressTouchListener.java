package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class DimOnPressTouchListener
        implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        final int requestCodeDefault = WatchingTimeLimitDialog2.REQUEST_CODE_DEFAULT;
        // 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions, including cancel, leave alpha
        // unchanged.
        if (e.getAction() != 0) {
            int i = e.getAction();
            if ((i != 1)) {
                return false;
            }
            view.setAlpha(1.0F);
        } else {
            view.setAlpha(0.5F);
        }
        // Returning false leaves the event to the view, so its click listener still fires.
        return false;
    }
}
