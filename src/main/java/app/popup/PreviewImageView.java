/*
 * Shows a bitmap at 95% of its fit-to-screen size on a transparent background, and lets callers
 * place invisible click targets over regions given in bitmap pixels. The constructor fixes scale
 * and the layout size. addClickArea then maps each region with the same scale and factor, so the
 * targets line up with the drawn image.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util2.SafeClickListener;
import kotlin.Pair;
import kr.co.sysavan.sscore.WindowHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@SuppressLint("ViewConstructor")
public final class PreviewImageView extends RelativeLayout {
    public final Bitmap bitmap;
    public float scale;

    public PreviewImageView(Activity activity, Bitmap bitmap) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        this.bitmap = bitmap;

        Pair screenSize = WindowHelper.getScreenSize(getContext(), true);
        float xP = (float) ((Number) screenSize.getFirst()).intValue() / bitmap.getWidth();
        float yP = (float) ((Number) screenSize.getSecond()).intValue() / bitmap.getHeight();

        // Taking the smaller of the two ratios keeps the whole bitmap on screen. For example, a
        // 1080x1920 screen with a 2160x1920 bitmap gives ratios 0.5 and 1.0, so scale is 0.5 and
        // the view becomes 1026x912.
        scale = Math.min(xP, yP);
        setBackgroundColor(0);

        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bitmap);
        // FIT_XY stretches the image to the view, but both sides use the same scale, so the aspect
        // ratio is kept apart from rounding.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        float scaledWidth = bitmap.getWidth() * scale * 0.95F;
        float scaledHeight = bitmap.getHeight() * scale * 0.95F;

        ViewGroup.LayoutParams param = new LayoutParams((int) scaledWidth, (int) scaledHeight);
        setLayoutParams(param);
    }

    public final void addClickArea(Rect rect, View.OnClickListener clickListener) {
        View newView = new View(getContext());
        ClickWrapper wrapper = new ClickWrapper(clickListener);
        Ref.LongRef clickRef = new Ref.LongRef();
        // Clicks go through SafeClickListener, with a new LongRef for each area, before the
        // wrapper calls clickListener.
        SafeClickListener listener = new SafeClickListener(clickRef, wrapper, newView);
        newView.setOnClickListener(listener);
        // The rect is in bitmap pixels and is rescaled in place by scale and the 0.95 display
        // factor, so the caller's Rect is changed.
        rect.set(
            (int) (rect.left * scale * 0.95F),
            (int) (rect.top * scale * 0.95F),
            (int) (rect.right * scale * 0.95F),
            (int) (rect.bottom * scale * 0.95F)
        );
        LayoutParams param = new LayoutParams(rect.width(), rect.height());
        param.leftMargin = rect.left;
        param.topMargin = rect.top;
        addView(newView, param);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }
}
