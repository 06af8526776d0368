/*
 * Switch-based press feedback: it sets half alpha on ACTION_DOWN and full alpha on ACTION_UP and
 * leaves other actions alone. Every path returns false, so events still reach the view.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class DimOnPressTouchListenerAlt implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
                view.setAlpha(1.0f);
                break;
            default:
                return false;
        }
        return false;
    }
}
