package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import themewrapper.ThemeContext;

/**
 * Utility methods for wrapping a given Context with a ThemeContext with an overlay theme taken from the
 * R.attr.materialThemeOverlay attr.
 */
public final class ThemeOverlays {

    /**
     * Read by index below, so android:theme must stay at index 0 and app:theme at index 1.
     */
    public static final int[] appThemeAttrs = {
        android.R.attr.theme,
        R.attr.theme
    };

    public static final int[] overlayAttrs = {
        R.attr.materialThemeOverlay
    };

    /** Wraps the given context with the overlay theme found under the R.attr.materialThemeOverlay theme attr. */
    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
    ) {
        // The overlay can come from the view's attributes or from defStyleAttr/defStyleRes. If it
        // is absent, the id is 0.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResId = a.getResourceId(0, 0);
        a.recycle();

        // If the context already carries this exact overlay, it is returned unchanged rather than
        // wrapped a second time.
        boolean wrapped = context instanceof ThemeContext &&
                ((ThemeContext) context).overlayResId == themeOverlayResId;
        if (themeOverlayResId == 0 || wrapped) {
            // Do nothing if no overlay theme is specified or the context already uses it.
            return context;
        }

        // Apply a theme set on the view itself (android:theme, else app:theme) on top of the overlay.
        int activityThemeOverlayId = 0;
        // This lookup has no default style, so only a theme set directly on the view counts.
        a = context.obtainStyledAttributes(attrs, appThemeAttrs);
        activityThemeOverlayId = a.getResourceId(0, activityThemeOverlayId);
        // If app:theme is unset, this falls back to the android:theme id, so android:theme wins
        // whenever it is non-zero.
        int appThemeOverlayId = a.getResourceId(1, activityThemeOverlayId);
        a.recycle();
        int resId = activityThemeOverlayId != 0 ? activityThemeOverlayId : appThemeOverlayId;

        ThemeContext contextThemeWrapper = new ThemeContext(context, themeOverlayResId);
        if (resId != 0) {
            // force=true lets the view's own theme override values the overlay set.
            contextThemeWrapper.getTheme().applyStyle(resId, true);
        }
        return contextThemeWrapper;
    }
}
