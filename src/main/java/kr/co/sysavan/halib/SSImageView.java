/*
 * Draws one Drawable inside its padding, scaling and placing it by a ScaleType, with optional
 * alpha, color filter and clipping. When a resource id is given, the constructor wraps that
 * resource in a CachedBitmapDrawable registered in the shared SSBitmapCacheManager.
 * setDrawableInternal attaches the drawable, records its intrinsic size and pushes the filter and
 * alpha. onMeasure sizes the view from that intrinsic size, and onLayout sets laidOut and calls
 * updateDrawMatrix. updateDrawMatrix sets the drawable bounds and drawMatrix, which onDraw then
 * applies. updateDrawMatrix does nothing before the first layout, so scale type or matrix changes
 * made earlier only take effect once onLayout runs.
 */
package kr.co.sysavan.halib;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RemoteViews;

import kr.co.sysavan.sspatcher.SSLog;

import module.android.halib.ui.CachedBitmapDrawable;
import module.android.halib.ui.ResourceBitmapSource;
import module.android.halib.ui.SSBitmapCacheManager;
import module.android.halib.ui.Styleable;

@RemoteViews.RemoteView
public class SSImageView extends View {

	/**
	 * The index values match declaration order; updateDrawMatrix uses index - 1 to choose a
	 * scaleToFitModes entry for FIT_START, FIT_CENTER and FIT_END.
	 */
	public enum ScaleType {
		MATRIX(0),
		FIT_XY(1),
		FIT_START(2),
		FIT_CENTER(3),
		FIT_END(4),
		CENTER(5),
		CENTER_CROP(6),
		CENTER_INSIDE(7);

		public final int index;

		ScaleType(int i) {
			this.index = i;
		}
	}

	/**
	 * Maps the integer scale-type attribute to a ScaleType by position, so only values 0 to 7
	 * select an entry.
	 */
	public static final ScaleType[] scaleTypes = {
		ScaleType.MATRIX,
		ScaleType.FIT_XY,
		ScaleType.FIT_START,
		ScaleType.FIT_CENTER,
		ScaleType.FIT_END,
		ScaleType.CENTER,
		ScaleType.CENTER_CROP,
		ScaleType.CENTER_INSIDE
	};

	/**
	 * Becomes true on the first onLayout; until then updateDrawMatrix returns without touching the
	 * bounds or drawMatrix.
	 */
	public boolean laidOut = false;
	public boolean adjustViewBounds = false;
	/**
	 * These limits apply only on the adjustViewBounds path of onMeasure, through resolveDimension.
	 */
	public int maxWidth = Integer.MAX_VALUE;
	public int maxHeight = Integer.MAX_VALUE;

	/**
	 * The last known intrinsic size. onMeasure sets both to -1 when there is no drawable, and
	 * onDraw skips drawing when either is 0.
	 */
	public int intrinsicWidth;
	public int intrinsicHeight;

	public int alpha = 255;
	public ColorFilter colorFilter;
	/**
	 * Every alpha or filter change sets this; applyFilterAndAlpha mutates and reconfigures the
	 * drawable only while it is true.
	 */
	public boolean filterDirty = false;

	public Drawable drawable = null;
	public int drawableLevel = 0;
	/**
	 * Null means draw at the padding origin with no transform. Otherwise it points at imageMatrix,
	 * which updateDrawMatrix overwrites for CENTER, CENTER_CROP, CENTER_INSIDE and the FIT_START,
	 * FIT_CENTER and FIT_END types.
	 */
	public Matrix drawMatrix = null;
	public RectF srcRect = new RectF();
	public RectF dstRect = new RectF();
	public boolean baselineAlignBottom = false;

	/**
	 * True while updateDrawMatrix sets bounds, so a drawable that invalidates itself from
	 * setBounds does not re-enter setDrawableInternal through invalidateDrawable.
	 */
	public boolean updatingBounds = false;

	public Matrix imageMatrix = new Matrix();
	public ScaleType scaleType = ScaleType.FIT_CENTER;

	/**
	 * FILL at slot 0 belongs to FIT_XY, but updateDrawMatrix handles FIT_XY before it reaches this
	 * table.
	 */
	public static final Matrix.ScaleToFit scaleToFitModes[] = {
		Matrix.ScaleToFit.FILL,
		Matrix.ScaleToFit.START,
		Matrix.ScaleToFit.CENTER,
		Matrix.ScaleToFit.END
	};

	public SSImageView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public SSImageView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);

		TypedArray array = context.obtainStyledAttributes(attributeSet, Styleable.SSImageView, defStyle, 0);
		int resId = array.getResourceId(0, 0);
		if(resId != 0) {
			if(SSBitmapCacheManager.instance == null) {
				SSBitmapCacheManager.instance = new SSBitmapCacheManager();
			}
			SSBitmapCacheManager bmpCacheMgr = SSBitmapCacheManager.instance;
			Resources res = getContext().getResources();
			// The key depends only on the resource id, so every view showing the same resource
			// shares one entry.
			String cacheKey = "@res:" + resId;
			ResourceBitmapSource bmp = new ResourceBitmapSource(resId, res);

			// Reuse the cache entry for this resource, or register a new one
			SSBitmapCacheManager.Entry entry;
			// The lookup and the insertion run under the manager's lock as one step; an existing
			// entry gets its reference count raised and is reset to load from the new source.
			synchronized(bmpCacheMgr) {
				entry = bmpCacheMgr.entries.get(cacheKey);
				if(entry != null) {
					synchronized(entry) {
						entry.refCount++;
						entry.reset();
						entry.source = bmp;
					}
				} else {
					SSLog.log("SSBitmapCacheManager", "Alloc :" + cacheKey);
					entry = new SSBitmapCacheManager.Entry(cacheKey, bmp);
					bmpCacheMgr.entries.put(cacheKey, entry);
				}
			}

			CachedBitmapDrawable localDrawable = new CachedBitmapDrawable(bmpCacheMgr, entry, false, true);
			// A reported densityDpi of 0 falls back to 160 as the target density.
			int i3 = res.getDisplayMetrics().densityDpi;
			int i4;
			if(i3 == 0) {
				i4 = 160;
			} else {
				i4 = i3;
			}
			localDrawable.targetDensity = i4;
			if(localDrawable.peekBitmap() != null) {
				localDrawable.update();
			}
			localDrawable.update();
			setImageDrawable(localDrawable);
		}

		baselineAlignBottom = array.getBoolean(6, false);
		// This runs before the scale-type attribute is read because setAdjustViewBounds(true)
		// forces FIT_CENTER; an explicit scale type read afterwards therefore wins.
		setAdjustViewBounds(array.getBoolean(2, false));
		setMaxWidth(array.getDimensionPixelSize(3, Integer.MAX_VALUE));
		setMaxHeight(array.getDimensionPixelSize(4, Integer.MAX_VALUE));

		// A value of -1 means the attribute is absent.
		int i = array.getInt(1, -1);
		if(i >= 0) {
			setScaleType(scaleTypes[i]);
		}

		// A color of 0 leaves the filter unset; any other value becomes an SRC_ATOP tint through
		// setColorFilter(int).
		int colorFilter = array.getInt(5, 0);
		if(colorFilter != 0) {
			setColorFilter(colorFilter);
		}

		clipToPadding = array.getBoolean(7, false);
		array.recycle();
	}

	/**
	 * Works like View.resolveSize but is also capped by maxSize: AT_MOST takes the smallest of the
	 * desired, spec and max sizes, EXACTLY keeps the spec size, and UNSPECIFIED takes the smaller
	 * of desired and max. For example, desired 300, max 200 and AT_MOST 250 give 200.
	 */
	public final int resolveDimension(int desiredSize, int maxSize, int measureSpec) {
		int width = desiredSize;

		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		switch(specMode) {
		case MeasureSpec.AT_MOST:
			width = Math.min(Math.min(desiredSize, specSize), maxSize);
			break;
		case MeasureSpec.EXACTLY:
			width = specSize;
			break;
		case MeasureSpec.UNSPECIFIED:
			width = Math.min(desiredSize, maxSize);
			break;
		}

		return width;
	}

	@Override
	public boolean verifyDrawable(Drawable who) {
		if(drawable == who) {
			return true;
		}
		return super.verifyDrawable(who);
	}

	@Override
	public boolean onSetAlpha(int alpha) {
		// The view handles its own alpha only when it has no background; returning false leaves
		// alpha to View.
		if(getBackground() == null) {
			// Maps 0..255 onto 0..256, so 255 becomes 256 and 255 * 256 >> 8 in
			// applyFilterAndAlpha still gives 255; 128 becomes 129.
			int scale = alpha + (alpha >> 7);
			if(alphaScale != scale) {
				alphaScale = scale;
				filterDirty = true;
				applyFilterAndAlpha();
			}
			return true;
		}
		return false;
	}

	@Override
	public void invalidateDrawable(Drawable drawable) {
		if(drawable == this.drawable) {
			if(updatingBounds) {
				return;
			}
			// Re-attaching the same drawable rereads its intrinsic size, state, level, filter and
			// matrix before the layout and redraw.
			setDrawableInternal(drawable);
			requestLayout();
			invalidate();
		} else {
			super.invalidateDrawable(drawable);
		}
	}

	@Override
	public int getBaseline() {
		if(baselineAlignBottom) {
			return getMeasuredHeight();
		}
		return -1;
	}

	@Override
	public int[] onCreateDrawableState(final int extraSpace) {
		return super.onCreateDrawableState(extraSpace);
	}

	public void setColorFilter(ColorFilter colorFilter) {
		if(this.colorFilter != colorFilter) {
			this.colorFilter = colorFilter;
			filterDirty = true;
			applyFilterAndAlpha();
			invalidate();
		}
	}

	public void setAdjustViewBounds(boolean flag) {
		adjustViewBounds = flag;
		// Turning bounds adjustment on also switches to FIT_CENTER; turning it off leaves the
		// scale type alone.
		if(flag) {
			setScaleType(ScaleType.FIT_CENTER);
		}
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public void setImageDrawable(Drawable localDrawable) {
		if(drawable != localDrawable) {
			setDrawableInternal(localDrawable);
			requestLayout();
			invalidate();
		}
	}

	/**
	 * Clears the old drawable's callback and its scheduled runnables, so it can no longer
	 * invalidate this view. The new drawable gets this view as its callback along with the current
	 * state and level. This method does not request layout itself; its callers do.
	 */
	public final void setDrawableInternal(Drawable localDrawable) {
		if(drawable != null) {
			drawable.setCallback(null);
			unscheduleDrawable(drawable);
		}

		drawable = localDrawable;
		if(localDrawable != null) {
			localDrawable.setCallback(this);
			boolean stateful = localDrawable.isStateful();
			if(stateful) {
				localDrawable.setState(getDrawableState());
			}
			localDrawable.setLevel(drawableLevel);
			intrinsicWidth = localDrawable.getIntrinsicWidth();
			intrinsicHeight = localDrawable.getIntrinsicHeight();
			applyFilterAndAlpha();
			updateDrawMatrix();
		}
	}

	public void setImageLevel(int level) {
		drawableLevel = level;
		if(drawable != null) {
			drawable.setLevel(level);
			updateDrawableSize();
		}
	}

	/**
	 * Rereads the intrinsic size after a level or selection change. A negative report keeps the
	 * previous value, and layout is requested only when a dimension actually changed.
	 */
	public final void updateDrawableSize() {
		if(drawable == null) {
			return;
		}

		int w = drawable.getIntrinsicWidth();
		if(w < 0) w = intrinsicWidth;

		int h = drawable.getIntrinsicHeight();
		if(h < 0) h = intrinsicHeight;

		if(w != intrinsicWidth || h != intrinsicHeight) {
			intrinsicWidth = w;
			intrinsicHeight = h;
			requestLayout();
		}
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		updateDrawableSize();
	}

	public ScaleType getScaleType() {
		return scaleType;
	}

	public void setScaleType(ScaleType scaleType) {
		if(null == scaleType) {
			throw new NullPointerException();
		}

		if(this.scaleType != scaleType) {
			this.scaleType = scaleType;
			setWillNotCacheDrawing(ScaleType.CENTER == scaleType);
			requestLayout();
			invalidate();
		}
	}

	public Matrix getImageMatrix() {
		return imageMatrix;
	}

	public void setImageMatrix(Matrix matrix) {
		// An identity matrix is treated as null; imageMatrix.set(null) resets to identity, and the
		// update runs only when the stored matrix really differs.
		if(matrix != null && matrix.isIdentity()) {
			matrix = null;
		}

		if(matrix == null && !imageMatrix.isIdentity() ||
		   matrix != null && !imageMatrix.equals(matrix)) {

			imageMatrix.set(matrix);
			updateDrawMatrix();
			invalidate();
		}
	}

	/**
	 * The view-level alpha scale set by onSetAlpha, from 0 to 256, where 256 leaves alpha
	 * unchanged.
	 */
	public int alphaScale = 256;

	public void setAlpha(int alpha) {
		// Only the low 8 bits are kept, so 300 becomes 44 and 256 becomes 0.
		int value = alpha & 0xff;
		if(this.alpha != value) {
			this.alpha = value;
			filterDirty = true;
			applyFilterAndAlpha();
			invalidate();
		}
	}

	public final void applyFilterAndAlpha() {
		if(drawable == null) {
			return;
		}

		if(filterDirty) {
			// mutate keeps this filter and alpha from being shared through the drawable's constant
			// state. With alpha 200, an alphaScale of 256 applies 200, while an alphaScale of 129
			// applies 200 * 129 >> 8 = 100.
			drawable = drawable.mutate();
			drawable.setColorFilter(colorFilter);
			drawable.setAlpha(alpha * alphaScale >> 8);
		}
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		if(drawable != null && drawable.isStateful()) {
			drawable.setState(getDrawableState());
		}
	}

	public final void setTint(int color, PorterDuff.Mode mode) {
		setColorFilter(new PorterDuffColorFilter(color, mode));
	}

	public final void setColorFilter(int color) {
		setTint(color, PorterDuff.Mode.SRC_ATOP);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if(drawable == null) {
			getResources();
		}

		int w;
		int h;
		boolean resizeWidth = false;
		boolean resizeHeight = false;
		float desiredAspect = 0.0f;

		if(drawable == null) {
			intrinsicWidth = -1;
			intrinsicHeight = -1;
			w = 0;
			h = 0;
		} else {
			w = intrinsicWidth;
			h = intrinsicHeight;
			// A drawable with no positive intrinsic size is measured as 1 by 1, which keeps the
			// aspect ratio finite.
			if(w <= 0) w = 1;
			if(h <= 0) h = 1;
			if(adjustViewBounds) {
				final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
				final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

				// Only dimensions the parent has not fixed may shrink to match the aspect ratio.
				resizeWidth = widthMode != MeasureSpec.EXACTLY;
				resizeHeight = heightMode != MeasureSpec.EXACTLY;

				desiredAspect = (float) w / h;
			}
		}

		int pleft = getPaddingLeft();
		int pright = getPaddingRight();
		int ptop = getPaddingTop();
		int pbottom = getPaddingBottom();

		int widthSize, heightSize;

		// Without adjustViewBounds, or when both specs are EXACTLY, the platform's resolveSize
		// applies and maxWidth and maxHeight are ignored.
		if(!resizeWidth && !resizeHeight) {
			widthSize = resolveSize(Math.max(pleft + pright + w, getSuggestedMinimumWidth()), widthMeasureSpec);
			heightSize = resolveSize(Math.max(ptop + pbottom + h, getSuggestedMinimumHeight()), heightMeasureSpec);
		} else {
			widthSize = resolveDimension(w + pleft + pright, maxWidth, widthMeasureSpec);
			heightSize = resolveDimension(h + ptop + pbottom, maxHeight, heightMeasureSpec);

			if(desiredAspect != 0.0f) {
				float actualHeight = heightSize - ptop - pbottom;
				// The sizes change only when the content ratio differs from the drawable's. Width
				// is tried first, and a side only ever shrinks. For example, a 200x100 drawable
				// with no padding under AT_MOST 100 and AT_MOST 1000 starts at 100x100. A width of
				// 200 would grow the view, so it is rejected, and the height becomes 100 / 2 = 50,
				// giving 100x50.
				if(Math.abs((widthSize - pleft - pright) / actualHeight - desiredAspect) > 1e-07) {
					boolean done = false;

					// Try adjusting the width to match the aspect ratio first
					if(resizeWidth) {
						int newWidth = (int) (actualHeight * desiredAspect) + pleft + pright;
						if(newWidth <= widthSize) {
							widthSize = newWidth;
							done = true;
						}
					}

					if(!done && resizeHeight) {
						int newHeight = (int) ((widthSize - pleft - pright) / desiredAspect) + ptop + pbottom;
						if(newHeight <= heightSize) {
							heightSize = newHeight;
						}
					}
				}
			}
		}

		setMeasuredDimension(widthSize, heightSize);
	}

	public boolean clipToPadding;

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if(drawable == null) {
			return;
		}

		if(0 == intrinsicWidth || 0 == intrinsicHeight) {
			return;
		}

		// Fast path: with no transform and no top or left padding, the drawable draws straight in
		// view coordinates.
		if(drawMatrix == null && getPaddingTop() == 0 && getPaddingLeft() == 0) {
			drawable.draw(canvas);
		} else {
			int saveCount = canvas.getSaveCount();
			canvas.save();
			if(clipToPadding) {
				int scrollX = getScrollX();
				int scrollY = getScrollY();
				// The clip is shifted by the scroll offset because the canvas is in scrolled
				// coordinates; its right and bottom edges are the view width and height minus the
				// right and bottom padding.
				canvas.clipRect(getPaddingLeft() + scrollX, getPaddingTop() + scrollY,
						getRight() + scrollX - getLeft() - getPaddingRight(),
						getBottom() + scrollY - getTop() - getPaddingBottom());
			}
			// The drawable matrix works in content coordinates, so the padding offset is applied
			// before it.
			canvas.translate(getPaddingLeft(), getPaddingTop());
			if(drawMatrix != null) {
				canvas.concat(drawMatrix);
			}
			drawable.draw(canvas);
			canvas.restoreToCount(saveCount);
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		laidOut = true;
		updateDrawMatrix();
	}

	public final void updateDrawMatrix() {
		if(drawable == null || !laidOut) {
			return;
		}

		int dwidth = intrinsicWidth;
		int dheight = intrinsicHeight;
		int vwidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int vheight = getHeight() - getPaddingTop() - getPaddingBottom();

		boolean fits;

		// fits is true when each intrinsic dimension is either negative (unknown) or equal to the
		// content dimension.
		if(dwidth < 0 || vwidth == dwidth) {
			fits = dheight < 0 || vheight == dheight;
		} else {
			fits = false;
		}

		updatingBounds = true;

		// Drawables without a positive intrinsic size, and FIT_XY, are stretched over the whole
		// content box with no matrix.
		if(dwidth <= 0 || dheight <= 0 || ScaleType.FIT_XY == scaleType) {
			drawable.setBounds(0, 0, vwidth, vheight);
			drawMatrix = null;
		} else {
			// We need to do the scaling ourself, so have the drawable
			// use its native size.
			drawable.setBounds(0, 0, dwidth, dheight);

			if(ScaleType.MATRIX == scaleType) {
				// Use the specified matrix as-is.

				if(imageMatrix.isIdentity()) {
					drawMatrix = null;
				} else {
					drawMatrix = imageMatrix;
				}
			} else if(fits) {
				// The bitmap fits exactly, no transform needed.
				drawMatrix = null;
			} else if(ScaleType.CENTER == scaleType) {
				// Centers at native size, truncating to whole pixels: content 100 wide and a
				// drawable 60 wide give 40 * 0.5 + 0.5 = 20.5, which becomes 20.
				drawMatrix = imageMatrix;
				drawMatrix.setTranslate((int)((vwidth - dwidth) * 0.5f + 0.5f), (int)((vheight - dheight) * 0.5f + 0.5f));
			} else if(ScaleType.CENTER_CROP == scaleType) {
				drawMatrix = imageMatrix;

				float scale;
				float dx = 0, dy = 0;

				// Compares aspect ratios by cross-multiplying; a relatively wider drawable scales
				// to the content height and crops its sides. A 200x100 drawable in 100x100 gets
				// scale 1 and dx -50, which translates by (int)(-49.5) = -49.
				if(dwidth * vheight > vwidth * dheight) {
					scale = (float)vheight / (float)dheight;
					dx = (vwidth - dwidth * scale) * 0.5f;
				} else {
					scale = (float)vwidth / (float)dwidth;
					dy = (vheight - dheight * scale) * 0.5f;
				}

				drawMatrix.setScale(scale, scale);
				drawMatrix.postTranslate((int)(dx + 0.5f), (int)(dy + 0.5f));
			} else if(ScaleType.CENTER_INSIDE == scaleType) {
				drawMatrix = imageMatrix;
				float scale;
				float dx;
				float dy;

				// Only scales down; a drawable that already fits keeps scale 1. A 200x100 drawable
				// in 100x100 gets scale 0.5, dx 0 and dy (int)25.5 = 25.
				if(dwidth <= vwidth && dheight <= vheight) {
					scale = 1.0f;
				} else {
					scale = Math.min((float)vwidth / (float)dwidth, (float)vheight / (float)dheight);
				}

				dx = (int)((vwidth - dwidth * scale) * 0.5f + 0.5f);
				dy = (int)((vheight - dheight * scale) * 0.5f + 0.5f);

				drawMatrix.setScale(scale, scale);
				drawMatrix.postTranslate(dx, dy);
			} else {
				// The remaining types map the native rectangle onto the content box with
				// Matrix.setRectToRect.
				srcRect.set(0, 0, dwidth, dheight);
				dstRect.set(0, 0, vwidth, vheight);

				drawMatrix = imageMatrix;
				drawMatrix.setRectToRect(srcRect, dstRect, scaleToFitModes[scaleType.index - 1]);
			}
		}

		updatingBounds = false;
	}
}
