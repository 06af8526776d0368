/*
 * Extends Material's ShapeableImageView with one method, setCorner. It copies the current shape
 * model and replaces all four corners with rounded corners of the given sizes. Any other shape
 * settings already on the view are kept, because the builder starts from the existing model.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import membership.shape.CornerSize;

public final class ProductImageView extends ShapeableImageView {
    /**
     * Each call overwrites all four corners. Equal sizes give uniform rounding, and zero for a
     * corner gives a square corner.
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

    public ProductImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
