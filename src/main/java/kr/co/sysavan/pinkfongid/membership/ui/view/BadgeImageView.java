package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import f8.ShapeAppearanceModel;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import kotlin.jvm.internal.Intrinsics;

import membership.ui.ProductBundle;

import yd.CornerSize;

/**
 * Image view for a product's badge drawable, with each corner sized separately through setCorner.
 */
public final class BadgeImageView extends ShapeableImageView {
    /**
     * The builder starts from the current shape model, so its other settings are kept and all four
     * corners are replaced. Each CornerSize value is set after any compat size, so the CornerSize
     * value always wins.
     */
    public void setCorner(CornerSize corner) {
        ShapeAppearanceModel shapeAppearanceModel = getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // each corner gets a rounded treatment (family 0) and then its size
        float topLeft = corner.topLeft;
        float topLeftCompatSize = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(
                builder.topLeftCorner = p6.a_2.i(0));
        // A result of -1 means the treatment carries no size of its own, and then only the
        // CornerSize value is applied.
        if (topLeftCompatSize != -1.0F) {
            builder.setTopLeftCornerSize(topLeftCompatSize);
        }
        builder.setTopLeftCornerSize(topLeft);
        float topRight = corner.topRight;
        float topRightCompatSize = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(
                builder.topRightCorner = p6.a_2.i(0));
        if (topRightCompatSize != -1.0F) {
            builder.setTopRightCornerSize(topRightCompatSize);
        }
        builder.setTopRightCornerSize(topRight);
        float bottomLeft = corner.bottomLeft;
        float bottomLeftCompatSize = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(
                builder.bottomLeftCorner = p6.a_2.i(0));
        if (bottomLeftCompatSize != -1.0F) {
            builder.setBottomLeftCornerSize(bottomLeftCompatSize);
        }
        builder.setBottomLeftCornerSize(bottomLeft);
        float bottomRight = corner.bottomRight;
        float bottomRightCompatSize = ShapeAppearanceModel.Builder.compatCornerTreatmentSize(
                builder.bottomRightCorner = p6.a_2.i(0));
        if (bottomRightCompatSize != -1.0F) {
            builder.setBottomRightCornerSize(bottomRightCompatSize);
        }
        builder.setBottomRightCornerSize(bottomRight);
        setShapeAppearanceModel(new ShapeAppearanceModel(builder));
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * A hidden bundle and an unknown badge key both end up GONE. The image is replaced only when
     * one of the four known keys matches.
     */
    public <T extends Product> void setProduct(ProductBundle<T> bundle) {
        setVisibility(bundle.isBadgeHidden() ? GONE : VISIBLE);

        if (getVisibility() == VISIBLE) {
            String badgeType = bundle.getBadge().getKey();
            Integer badgeResId;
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
            if (badgeResId != null) {
                setImageResource(badgeResId);
            } else {
                // Hiding the view here keeps an image left from an earlier bind from showing under
                // an unknown key.
                setVisibility(GONE);
            }
        }
    }
}
