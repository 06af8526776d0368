/*
 * Static helpers only; the private constructor blocks instances.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import app.core.AppUtils;

/**
 * View helpers of the product screens: a link view that opens its URL, and a square size.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A tap on the view opens the URL the string resource holds. */
    public static void bindUrl(View view, int urlRes) {
        // The URL string is looked up on every tap, from the tapped view's context, not once when
        // binding.
        view.setOnClickListener(v -> AppUtils.openUrl(v.getContext(), v.getContext().getString(urlRes)));
    }

    /** Sets the view's width and height to size pixels. */
    public static void setSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet laid out may have no params, so plain ones are made; existing params keep
        // their subclass and their other fields.
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        } else {
            params.width = size;
            params.height = size;
        }
        view.setLayoutParams(params);
    }
}
