package app.util;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * The app's helpers, written from the companion of Utils in AppUtils.kt (dataBind, postToParent,
 * isApproximatelyEqual, toFailure, createDefaultState); that file itself stays out of the build.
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

    /** True when the two differ by less than 1.4e-40. */
    public static boolean isApproximatelyEqual(double a, float b) {
        return Math.abs(b - a) < 1.4e-40;
    }

    /** The failed kotlin.Result (boxed) holding the exception. */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A new job with no parent (Job()). */
    public static CompletableJob createDefaultState() {
        return JobKt.Job(null);
    }
}
