/*
 * Draws a horizontal bar from up to six bitmaps. The track is a left cap, a stretched body and a
 * right cap; a filled version on top of it is clipped to progress / max of the width. Each cap is
 * scaled to the view height, keeping its bitmap's aspect ratio, and each body fills the space
 * between its caps. The bitmaps and the starting max and progress come from styled attributes,
 * while setMax and setProgress store a value and invalidate.
 */
package kr.co.sysavan.halib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import module.android.halib.ui.R;

public class SSImgProgressBar extends View {
	public BitmapDrawable leftCap;
	public BitmapDrawable leftBody;
	public BitmapDrawable rightCap;
	public BitmapDrawable progressLeftCap;
	public BitmapDrawable progressBody;
	public BitmapDrawable progressRightCap;
	public int max = 1;
	public int progress = 0;
	public Paint paint;

	public SSImgProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public SSImgProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
						  | Paint.DITHER_FLAG);

		// Each drawable attribute must either be absent or resolve to a BitmapDrawable; any other
		// drawable type makes the cast throw.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SSImgProgressBar, defStyle, 0);
		
		leftCap = (BitmapDrawable)a.getDrawable(2);
		leftBody = (BitmapDrawable)a.getDrawable(3);
		rightCap = (BitmapDrawable)a.getDrawable(4);
		progressLeftCap = (BitmapDrawable)a.getDrawable(5);
		progressBody = (BitmapDrawable)a.getDrawable(6);
		progressRightCap = (BitmapDrawable)a.getDrawable(7);
		max = a.getInt(0, 1);
		progress = a.getInt(1, 0);
		
		a.recycle();
	}

	/**
	 * Gives a bitmap's width scaled to the view height using integer math: a view height of 20 and
	 * a 10x40 bitmap give 20 * 10 / 40 = 5. A missing drawable takes no width.
	 */
	public int scaledWidth(BitmapDrawable drawable) {
		if (drawable == null) {
			return 0;
		} else {
			return (getHeight() * drawable.getBitmap().getWidth())
				/ drawable.getBitmap().getHeight();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int w = getWidth();
		int h = getHeight();

		int ww = scaledWidth(leftCap);
		int wc = scaledWidth(rightCap);
		int lw = scaledWidth(progressLeftCap);
		int lc = scaledWidth(progressRightCap);

		if (leftCap != null) {
			canvas.drawBitmap(leftCap.getBitmap(), null,
					new Rect(0, 0, ww, h), paint);
		}
		if (leftBody != null) {
			canvas.drawBitmap(leftBody.getBitmap(), null,
					new Rect(ww, 0, w - wc, h), paint);
		}
		if (rightCap != null) {
			canvas.drawBitmap(rightCap.getBitmap(), null,
					new Rect(w - wc, 0, w, h), paint);
		}

		// Save and restore keep the progress clip from reaching any later drawing.
		canvas.save();
		
		// Clips the filled layer to progress * w / max pixels, so progress 30, max 100 and width
		// 200 give 60. A max of 0 or less shows no fill.
		canvas.clipRect(new Rect(0, 0, max > 0 ? progress * w / max: 0, h));
		
		if (progressLeftCap != null) {
			canvas.drawBitmap(progressLeftCap.getBitmap(), null,
					new Rect(0, 0, lw, h), paint);
		}
		if (progressBody != null) {
			canvas.drawBitmap(progressBody.getBitmap(), null,
					new Rect(lw, 0, w - lc, h), paint);
		}
		if (progressRightCap != null) {
			canvas.drawBitmap(progressRightCap.getBitmap(), null,
					new Rect(w - lc, 0, w, h), paint);
		}
		
		canvas.restore();
	}
	
	public int getMax() {
		return max;
	}
	
	public void setMax(int max) {
		this.max = max;
		invalidate();
	}
	
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}
}
