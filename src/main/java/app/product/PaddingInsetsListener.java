/*
 * Window-insets listener that moves a view's left padding so its content clears a display cutout.
 * Both mode branches perform identical steps. When the insets report a cutout, the left padding
 * becomes the cutout's safe left inset minus the view's left margin, but never less than that
 * margin. Top, right and bottom padding are kept, and the insets object is returned as received.
 */
package app.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import display.CutoutUtils;

import membership.product.ProductFragment;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * 0 takes the first branch and every other value the default branch; both branches compute the
     * same padding.
     */
    public final int mode;
    /**
     * Used only for its Context, which CutoutUtils.usesLeftInset needs; the padding is applied to
     * the view passed into onApplyWindowInsets.
     */
    public final View view;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 0: {
                View $view = this.view;
                int i = InteractiveProductFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                DisplayCutoutCompat cutout = insets.getDisplayCutout();
                // Without a cutout the padding is left as it was; no branch resets it.
                if (cutout != null) {
                    Context context = $view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The cutout inset counts only when CutoutUtils.usesLeftInset accepts it; otherwise the inset
                    // is 0.
                    int safeInsetLeft = CutoutUtils.usesLeftInset(cutout, context) ? cutout.getSafeInsetLeft() : 0;
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = 
                            layoutParams instanceof ViewGroup.MarginLayoutParams ?
                                    (ViewGroup.MarginLayoutParams) layoutParams : null;
                    
                    // Despite its name, this holds the view's left margin, or 0 when the layout
                    // params carry no margins.
                    int leftPadding = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
                    int left = safeInsetLeft - leftPadding;
                    int right = v.getPaddingRight();
                    int top = v.getPaddingTop();
                    int bottom = v.getPaddingBottom();
                    ViewGroup.LayoutParams layoutParams2 = v.getLayoutParams();
                    
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = 
                            layoutParams2 instanceof ViewGroup.MarginLayoutParams ? 
                                    (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    
                    int leftMargin = marginLayoutParams2 != null ? marginLayoutParams2.leftMargin : 0;
                    // Example: safe inset 80 px and left margin 16 px give left = 64, and max(64,
                    // 16) = 64. With no accepted cutout, 0 − 16 = −16, and max raises it to 16, so
                    // the padding never drops below the margin.
                    v.setPadding(Math.max(left, leftMargin), top, right, bottom);
                }
                return insets;
            }
            default: {
                View $view = this.view;
                int i = ProductFragment.EMPTY_LIST;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                DisplayCutoutCompat cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    Context context = $view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Same computation as mode 0; a change to one branch has to be copied to the
                    // other to keep them matching.
                    int safeInsetLeft = CutoutUtils.usesLeftInset(cutout, context) ? cutout.getSafeInsetLeft() : 0;
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = 
                            layoutParams instanceof ViewGroup.MarginLayoutParams ?
                                    (ViewGroup.MarginLayoutParams) layoutParams : null;
                    
                    int leftPadding = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
                    int left = safeInsetLeft - leftPadding;
                    int right = v.getPaddingRight();
                    int top = v.getPaddingTop();
                    int bottom = v.getPaddingBottom();
                    ViewGroup.LayoutParams layoutParams2 = v.getLayoutParams();
                    
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = 
                            layoutParams2 instanceof ViewGroup.MarginLayoutParams ? 
                                    (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    
                    int leftMargin = marginLayoutParams2 != null ? marginLayoutParams2.leftMargin : 0;
                    v.setPadding(Math.max(left, leftMargin), top, right, bottom);
                }
                return insets;
            }
        }
    }

    /**
     * The argument order is (view, mode), the reverse of the field declarations;
     * InteractiveProductFragment passes its inflated root and 0.
     */
    public PaddingInsetsListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
