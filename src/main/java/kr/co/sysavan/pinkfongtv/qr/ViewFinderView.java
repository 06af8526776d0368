/*
 * Draws a dimmed overlay across the whole view with one transparent window, the framingRect, cut
 * out of it.
 */
package kr.co.sysavan.pinkfongtv.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFinderView extends View {

    /**
     * Starts as an empty Rect at 0,0,0,0, so nothing is cut out until a caller sets its bounds in
     * place and redraws the view.
     */
    public final Rect framingRect;
    public final Paint clearPaint;
    public final Paint fillPaint;

    public ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.fillPaint = new Paint();
        this.framingRect = new Rect();
        this.clearPaint = new Paint();
        // CLEAR mode sets the pixels under the drawn shape to fully transparent instead of
        // painting over them.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // dim the whole view, then clear the framing rectangle
        fillPaint.setStyle(Paint.Style.FILL);
        // ARGB colour with alpha 0x99 (153 of 255) over black, so whatever lies behind partly
        // shows through.
        fillPaint.setColor(Color.parseColor("#99000000"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        // Must follow the full-view fill, since a window cleared first would be painted over
        // again.
        canvas.drawRect(framingRect, clearPaint);
    }

}
