/*
 * Enlarges the touchable area of a view by a fixed margin. It installs a TouchDelegate on the
 * given parent that forwards touches in the grown rectangle to the target.
 */
package app.bravarel;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

public final class TouchAreaExpander implements Runnable {

    public final View target;
    public final View parent;
    public final int extraPadding;

    public TouchAreaExpander(ImageView target, View parent) {
        this.target = target;
        this.parent = parent;

        // The margin is in raw pixels and is not scaled for screen density.
        extraPadding = 15;
    }

    @Override
    public final void run() {
        View target = this.target;
        View parent = this.parent;
        int extraPadding = this.extraPadding;
        // Grow the target's hit rectangle by extraPadding on every side and let the parent delegate touches to it.
        Rect hitRect = new Rect();
        // getHitRect gives bounds in the parent's coordinates, so this must run after layout and
        // with the target's direct parent. Before layout, the rectangle is empty.
        target.getHitRect(hitRect);
        // For example, a hit rect of (10,10,50,50) grows to (-5,-5,65,65).
        hitRect.top -= extraPadding;
        hitRect.bottom += extraPadding;
        hitRect.left -= extraPadding;
        hitRect.right += extraPadding;
        TouchDelegate delegate = new TouchDelegate(hitRect, target);
        parent.setTouchDelegate(delegate);
    }
}
