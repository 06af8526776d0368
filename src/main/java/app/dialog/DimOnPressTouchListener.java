/*
 * Dims a view to half alpha on ACTION_DOWN and restores full alpha on ACTION_UP. It always returns
 * false, so the view's own touch and click handling still runs.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class DimOnPressTouchListener
        implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        // Other actions, including cancel, leave alpha unchanged.
        if (e.getAction() != MotionEvent.ACTION_DOWN) {
            int i = e.getAction();
            if ((i != MotionEvent.ACTION_UP)) {
                return false;
            }
            view.setAlpha(1.0F);
        } else {
            view.setAlpha(0.5F);
        }
        return false;
    }
}
