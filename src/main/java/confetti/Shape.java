/*
 * Defines shapes a particle can be drawn as, each painting itself into a size-by-size square whose
 * top-left corner is the canvas origin, so the caller positions, rotates and colors it through the
 * canvas and paint. RectShape fills that square, DrawableShape fits a drawable to the square's
 * width and centers it vertically, and ShapeConstants draws nothing. The interface's two constant
 * fields are set by static methods when the interface initializes.
 */
package confetti;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public interface Shape {
	
	boolean initialized = computeInitialized();
	int DEFAULT_INDEX = computeDefaultIndex();
	
	void draw(Canvas canvas, Paint paint, float size);
	
	public final static class ShapeConstants implements Shape {

		public static final int DEFAULT_VALUE;

		static {
			DEFAULT_VALUE = 0;
			new RectF();
		}

		public final void draw(Canvas canvas, Paint paint, float size)
		{
		}
	}
	
	
	public final static class RectShape implements Shape {
		
		/**
		 * RectShape holds no state, so one shared instance serves every caller.
		 */
		public static final RectShape INSTANCE = new RectShape();
		
		public final void draw(Canvas canvas, Paint paint, float size)
		{
			Intrinsics.checkNotNullParameter(canvas, "canvas");
			Intrinsics.checkNotNullParameter(paint, "paint");
			// Fills the whole square from (0,0) to (size,size) with the paint's current style and
			// color.
			canvas.drawRect(0.0F, 0.0F, size, size, paint);
		}
	}
	
	public final static class DrawableShape implements Shape {

		public final Drawable drawable;
		public final boolean tint;
		/**
		 * Height divided by width of the drawable's intrinsic size, fixed at construction; equals
		 * and hashCode leave it out and compare only the drawable and tint.
		 */
		public final float aspectRatio;
	
		public final void draw(Canvas canvas, Paint paint, float size)
		{
			Intrinsics.checkNotNullParameter(canvas, "canvas");
			Intrinsics.checkNotNullParameter(paint, "paint");
			// With tint, SRC_IN replaces the drawable's colors with the paint color and keeps only
			// its alpha shape; without tint, only the paint's alpha is applied and the drawable
			// keeps its own colors.
			if(tint)
				drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
			else
				drawable.setAlpha(paint.getAlpha());
			// Width is always size and height follows the ratio, centered vertically: a 20x40
			// drawable has ratio 2.0, so at size 10 the height is 20, top is (10 - 20) / 2 = -5,
			// and the bounds are (0, -5, 10, 15), overflowing the square above and below.
			int height = (int)(aspectRatio * size);
			int top = (int)((size - (float)height) / 2.0F);
			drawable.setBounds(0, top, (int)size, height + top);
			drawable.draw(canvas);
		}
	
		public final boolean equals(Object obj) {
			if(this != obj) {
				if(!(obj instanceof DrawableShape))
					return false;
				DrawableShape drawableshape = (DrawableShape)obj;
				if(!Intrinsics.areEqual(drawable, drawableshape.drawable) || tint != drawableshape.tint)
					return false;
			}
			return true;
		}
	
		public final int hashCode() {
			int hash = drawable == null ? 0 : drawable.hashCode();
			return hash * 31 + (tint ? 1 : 0);
		}
	
		public final String toString() {
			return (new StringBuilder()).append("DrawableShape(drawable=").append(drawable).append(", tint=").append(tint).append(")").toString();
		}

		public DrawableShape(Drawable drawable, boolean tint)
		{
			this.drawable = drawable;
			this.tint = tint;
			float f;
			// An intrinsic dimension of -1 means none on that axis; with neither the drawable is
			// drawn square, with only one the ratio is 0 and it is drawn with zero height.
			if(drawable.getIntrinsicHeight() == -1 && drawable.getIntrinsicWidth() == -1)
				f = 1.0F;
			else
				if(drawable.getIntrinsicHeight() == -1 || drawable.getIntrinsicWidth() == -1)
					f = 0.0F;
				else
					f = (float)drawable.getIntrinsicHeight() / (float)drawable.getIntrinsicWidth();
			aspectRatio = f;
		}
	}
	
	
	public static int computeDefaultIndex() {
		return 0;
	}
	
	public static boolean computeInitialized() {
		// reading the value forces ShapeConstants to initialize
		int value = ShapeConstants.DEFAULT_VALUE;
		return true;
	}
}
