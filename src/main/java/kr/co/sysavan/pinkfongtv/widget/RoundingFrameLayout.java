/*
 * Clips everything its children draw to a rounded rectangle the size of the view. The clip path is
 * built lazily in dispatchDraw and cleared in onSizeChanged, so it is rebuilt once for each new
 * size.
 */
package kr.co.sysavan.pinkfongtv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.util.Objects;

public final class RoundingFrameLayout extends FrameLayout {

    public final float cornerRadius;
    public Path clipPath;

    public RoundingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The radius is 8.5 × 2 = 17 dp converted to pixels, for example 34 px on a display with a
        // density of 2.0.
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8.5f * 2,
            context.getResources().getDisplayMetrics()
        );
        // Clears the skip-drawing flag that a ViewGroup sets by default, so the view goes through
        // its full draw pass.
        setWillNotDraw(false);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Nulling the path makes the next dispatchDraw rebuild it for the new width and height.
        clipPath = null;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (clipPath == null) {
            Path clipPath = new Path();
            clipPath.addRoundRect(
                new RectF(0, 0, Objects.requireNonNull(canvas).getWidth(), canvas.getHeight()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            );
            this.clipPath = clipPath;
        }

        if (canvas != null) {
            // The clip is applied before super.dispatchDraw so that every child is drawn inside
            // the rounded shape.
            canvas.clipPath(Objects.requireNonNull(clipPath));
        }

        super.dispatchDraw(canvas);
    }
}
