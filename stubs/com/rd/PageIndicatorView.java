/*
 * Dots have a fixed 6-pixel radius, 24 pixels apart, in one default black paint, and the layout
 * attributes the library reads for count, size and colours are ignored.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for PageIndicatorView (com.rd, not served on Maven Central): a row of dots, one per
 * page, the selected one filled; holds the members the screens call (count and selection).
 */
public class PageIndicatorView extends View {
  private static final int DOT = 12;
  private int count;
  private int selection;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public PageIndicatorView(Context context) {
    super(context);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = Math.max(0, count);
    if (selection >= this.count) selection = Math.max(0, this.count - 1);
    requestLayout();
    invalidate();
  }

  public int getSelection() {
    return selection;
  }

  public void setSelection(int position) {
    if (position < 0 || position >= count) return;
    selection = position;
    invalidate();
  }

  /** Selects a dot; the library animates this, the stand-in just redraws. */
  public void setSelected(int position) {
    setSelection(position);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(resolveSize(count * DOT * 2, widthMeasureSpec), resolveSize(DOT * 2, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    for (int i = 0; i < count; i++) {
      paint.setStyle(i == selection ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(DOT + i * DOT * 2, DOT, DOT / 2f, paint);
    }
  }
}
