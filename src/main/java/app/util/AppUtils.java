package app.util;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * View helpers the screens call as AppUtils (the same bodies stand in Utils.dataBind and
 * Utils.postToParent, in the merged class of AppUtils.kt).
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Inflates a data-binding layout for a list row, not attached to the parent. */
    public static ViewDataBinding inflateBinding(ViewGroup parent, int layoutResId) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
    }

    /** Lets the parent pass touches on the view's hit rectangle to the view, once laid out. */
    public static void postToParent(final View view) {
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    public static void setupView(View view) {
        postToParent(view);
    }
}
