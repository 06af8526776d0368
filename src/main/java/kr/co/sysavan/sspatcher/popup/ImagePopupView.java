/*
 * Shows a bitmap as a transparent popup scaled to fit the screen, with clickable areas laid over
 * it. The constructor computes one uniform scale, sizes the view to 95% of the scaled bitmap and
 * stretches the image to fill it. addClickArea takes rects in bitmap pixels and maps them through
 * the same scale and 0.95 factor, so areas stay aligned with the image.
 */
package kr.co.sysavan.sspatcher.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kr.co.sysavan.sspatcher.SSLog;

@SuppressLint("ViewConstructor")
public class ImagePopupView extends RelativeLayout {
    public float scale;

    public ImagePopupView(Context context, Bitmap imageBitmap) {
        super(context);

        // find biggest scale that fits the screen
        try {
            Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);

            float scaleImageWidth = (float) screenSize.x / imageBitmap.getWidth();
            float scaleImageHeight = (float) screenSize.y / imageBitmap.getHeight();
            // Taking the smaller ratio keeps both axes on screen. For example, screen 1080x1920
            // and bitmap 540x1280 give 2.0 and 1.5, so the scale is 1.5 and the view is 769x1824
            // after the 0.95 factor.
            scale = Math.min(scaleImageWidth, scaleImageHeight);

        } catch (Exception e) {
            SSLog.warn("DefaultImagePopupView", e.toString());
            // If the display lookup throws, the bitmap is used at its own pixel size, still
            // reduced by 0.95.
            scale = 1.f;
        }

        setBackgroundColor(Color.TRANSPARENT);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(imageBitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLayoutParams(new RelativeLayout.LayoutParams((int) (imageBitmap.getWidth() * scale * 0.95f),
                (int) (imageBitmap.getHeight() * scale * 0.95f)));
    }

    public void addClickArea(Rect rect, OnClickListener listener) {
        View view = new View(getContext());
        view.setOnClickListener(listener);
        // The caller's Rect is modified in place, so passing the same instance twice scales it
        // twice.
        rect.set(
                (int)(rect.left * scale * 0.95f),
                (int)(rect.top * scale * 0.95f),
                (int)(rect.right * scale * 0.95f),
                (int)(rect.bottom * scale * 0.95f)
        );
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rect.width(), rect.height());
        // With no layout rules, margins place the area relative to the popup's top-left corner,
        // matching the scaled image.
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        addView(view, params); // bitmap size x scale x 0.95
    }
}
