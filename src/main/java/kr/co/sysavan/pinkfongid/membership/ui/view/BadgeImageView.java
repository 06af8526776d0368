/*
 * Shows a product's badge graphic on a Material shapeable image view and lets the caller round
 * each corner separately. setProduct hides the view when the bundle marks the badge as hidden.
 * Otherwise it maps the product's badge string to one of four drawables by comparing it with the
 * Product.Badge values, and a string that matches none of them also hides the view. setCorner
 * starts from a copy of the current shape model, so other shape settings on the view are kept and
 * only the four corner treatments are replaced.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import kotlin.jvm.internal.Intrinsics;

import membership.ui.ProductBundle;

import membership.shape.CornerSize;

public final class BadgeImageView extends ShapeableImageView {
    /**
     * Calling this again overwrites all four corner sizes, which the Material builder takes in
     * pixels. Passing zero for a corner leaves that corner square.
     */
    public void setCorner(CornerSize corner) {
        ShapeAppearanceModel shapeAppearanceModel = getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // each corner gets a rounded treatment (family 0) and then its size
        float topLeft = corner.topLeft;
        builder.setTopLeftCorner(CornerFamily.ROUNDED, topLeft);
        float topRight = corner.topRight;
        builder.setTopRightCorner(CornerFamily.ROUNDED, topRight);
        float bottomLeft = corner.bottomLeft;
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft);
        float bottomRight = corner.bottomRight;
        builder.setBottomRightCorner(CornerFamily.ROUNDED, bottomRight);
        setShapeAppearanceModel(builder.build());
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public <T extends Product> void setProduct(ProductBundle<T> bundle) {
        // The visibility set here is read back on the next line, so a hidden badge skips the
        // drawable lookup entirely.
        setVisibility(bundle.isBadgeHidden() ? GONE : VISIBLE);

        if (getVisibility() == VISIBLE) {
            String badgeType = bundle.getProduct().getBadge();
            Integer badgeResId;
            // Intrinsics.areEqual accepts null, so a null badge string fails every positive
            // comparison, passes the negated Sale test, and ends as a null resource id.
            if (Intrinsics.areEqual(badgeType, Product.Badge.Event.getValue())) {
                badgeResId = R.drawable.product_badge_event;
            } else if (Intrinsics.areEqual(badgeType, Product.Badge.Popular.getValue())) {
                badgeResId = R.drawable.product_badge_popular;
            } else if (Intrinsics.areEqual(badgeType, Product.Badge.Recommend.getValue())) {
                badgeResId = R.drawable.product_badge_recommend;
            } else if (!Intrinsics.areEqual(badgeType, Product.Badge.Sale.getValue())) {
                badgeResId = null;
            } else {
                badgeResId = R.drawable.product_badge_sale;
            }
            // A null id means the badge is unknown or missing, and the view is hidden rather than
            // left showing the image it last held.
            if (badgeResId != null) {
                setImageResource(badgeResId);
            } else {
                setVisibility(GONE);
            }
        }
    }
}
