package app.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import m0.d1;
import m0.t_2;

import membership.product.ProductFragment;

/**
 * Sets a view's left padding so it clears a display cutout. Mode 0 is InteractiveProductFragment's
 * branch, and the other branch is ProductFragment's. Both compute the same padding.
 */
public final class PaddingInsetsListener implements t_2 {

    public final int mode;
    public final View view;

    @Override
    public final d1 k(View v, d1 insets) {
        switch (mode) {
            case 0: {
                View $view = this.view;
                int i = InteractiveProductFragment.DEFAULT_FLAG;
                oc.j_2.f(v, "v");
                m0.d_2 cutout = insets.a();
                // If the insets report no cutout, the padding is left as it is.
                if (cutout != null) {
                    Context context = $view.getContext();
                    oc.j_2.e(context, "context");
                    // The cutout inset counts only when a1.d_2.p accepts it; otherwise the inset
                    // is 0.
                    int safeInsetLeft = a1.d_2.p(cutout, context) ? cutout.a() : 0;
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = 
                            layoutParams instanceof ViewGroup.MarginLayoutParams ?
                                    (ViewGroup.MarginLayoutParams) layoutParams : null;
                    
                    int leftPadding = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
                    // The view's left margin already provides that much space, so it is
                    // subtracted. For example, an inset of 80 with a margin of 16 gives 64.
                    int left = safeInsetLeft - leftPadding;
                    int right = v.getPaddingRight();
                    int top = v.getPaddingTop();
                    int bottom = v.getPaddingBottom();
                    ViewGroup.LayoutParams layoutParams2 = v.getLayoutParams();
                    
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = 
                            layoutParams2 instanceof ViewGroup.MarginLayoutParams ? 
                                    (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    
                    int leftMargin = marginLayoutParams2 != null ? marginLayoutParams2.leftMargin : 0;
                    // Left padding never drops below the left margin. An inset of 10 with a margin
                    // of 16 gives -6, so the padding is 16. Right, top and bottom keep their
                    // current values.
                    v.setPadding(Math.max(left, leftMargin), top, right, bottom);
                }
                // The insets are returned as received.
                return insets;
            }
            default: {
                View $view = this.view;
                int i = ProductFragment.DEFAULT_POSITION;
                oc.j_2.f(v, "v");
                m0.d_2 cutout = insets.a();
                if (cutout != null) {
                    Context context = $view.getContext();
                    oc.j_2.e(context, "context");
                    int safeInsetLeft = a1.d_2.p(cutout, context) ? cutout.a() : 0;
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

    public PaddingInsetsListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
