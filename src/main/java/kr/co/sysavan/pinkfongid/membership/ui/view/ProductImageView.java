package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import f8.ShapeAppearanceModel;

import yd.CornerSize;

/**
 * Shapeable image for a product, with each corner sized separately through setCorner.
 */
public final class ProductImageView extends ShapeableImageView {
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
        // -1 means there is no compat size, and then only the CornerSize value applies.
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

    public ProductImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
