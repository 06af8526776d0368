/*
 * Glide transformation drawing the source into a rounded rectangle; updateDiskCacheKey, equals and
 * hashCode all build on radius, margin and cornerType, so Glide treats two instances with the same
 * three values as the same transformation.
 */
package timer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform that draws the image with rounded corners (radius), inset by margin on every
 * side. The context and the last argument are kept as the channel list passes them.
 */
public final class RoundedCornerTransform extends BitmapTransformation {
    private final int radius;
    private final int margin;
    private final int cornerType;

    public RoundedCornerTransform(Context context, int radius, int margin, int cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output is sized from the source, not from outWidth and outHeight, and is given alpha
        // so pixels outside the shape can be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: a 200 by 100 source with margin 10 and radius 8 fills RectF(10, 10, 190, 90)
        // with 8-pixel corner arcs; the shader samples the source at matching coordinates, so
        // nothing is scaled.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key text is the class name followed by the three values; radius 8, margin 10 and
        // cornerType 0 append "8,10,0".
        messageDigest.update(("timer.RoundedCornerTransform" + radius + "," + margin + "," + cornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius
                && ((RoundedCornerTransform) o).margin == margin && ((RoundedCornerTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ("timer.RoundedCornerTransform" + radius + "," + margin + "," + cornerType).hashCode();
    }
}
