/*
 * Shows a stamp over a product card: either a next-plan stamp, a subscribed stamp, or nothing.
 * setProduct works out a drawable id from the product's ownership flags, starting from the
 * next-plan stamp. When an id remains, it rounds the top two corners with the item radius and
 * shows the image; a null id hides the view. Products that are neither in-app nor subscription
 * leave the view untouched and, in debug mode, show a toast.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.widget.Toast;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import id.AuthState;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import membership.ui.ProductBundle;

public final class StampView extends ShapeableImageView {
    public <T extends Product> void setProduct(ProductBundle<T> bundle) {
        // The next-plan stamp is the starting value, and branches below overwrite it only when
        // another result applies. An in-app item with hasInApp and a next plan therefore keeps it.
        Integer stampResId = R.drawable.stamp_nextplan;
        Integer subscribedResId = R.drawable.stamp_subscribed;
        int visibility = VISIBLE;
        if (bundle instanceof ProductBundle.LoadingBundle) {
            throw null;
        }
        if (bundle instanceof ProductBundle.ProductBundleItem) {
            ProductBundle.ProductBundleItem item = (ProductBundle.ProductBundleItem) bundle;
            if (item.product.isInApp()) {
                Product product = item.product;
                // Without hasInApp only isPurchased matters: a purchased product gets the
                // subscribed stamp, otherwise no stamp is shown.
                if (!item.hasInApp) {
                    if (!product.isPurchased()) {
                        stampResId = null;
                    } else {
                        stampResId = subscribedResId;
                    }
                } else if (!product.isNextPlan() && !product.isNextPlanFromOtherStore()) {
                    if (!product.isPurchasedFromOtherStore() && !product.isPurchased()) {
                        stampResId = null;
                    } else {
                        stampResId = subscribedResId;
                    }
                }
            } else {
                if (!item.product.isSubscription()) {
                    if (AuthState.debugMode) {
                        Context context = getContext();
                        // The toast appears only in debug mode and shows the unexpected product
                        // type. Returning here skips the visibility update, so the view keeps its
                        // previous image and state.
                        Toast.makeText(context, "Stamp. 잘못된 Type " + item.product.getProductType(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                Product product = item.product;
                // Subscriptions follow the in-app rule but test isSubscribed instead of
                // isPurchased.
                if (!product.isNextPlan() && !product.isNextPlanFromOtherStore()) {
                    if (!product.isPurchasedFromOtherStore() && !product.isSubscribed()) {
                        stampResId = null;
                    } else {
                        stampResId = R.drawable.stamp_subscribed;
                    }
                } else {
                    stampResId = R.drawable.stamp_nextplan;
                }
            }
            if (stampResId != null) {
                int resId = stampResId.intValue();
                ShapeAppearanceModel shapeAppearanceModel = getShapeAppearanceModel();
                // The builder copies the existing model, so the bottom corners keep whatever they
                // already had.
                ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
                // only the top corners are rounded (family 0) with the item radius
                float topLeft = this.getResources().getDimension(R.dimen.product_item_radius);
                builder.setTopLeftCorner(CornerFamily.ROUNDED, topLeft);
                float topRight = this.getResources().getDimension(R.dimen.product_item_radius);
                builder.setTopRightCorner(CornerFamily.ROUNDED, topRight);
                setShapeAppearanceModel(builder.build());
                setImageResource(resId);
            } else {
                visibility = GONE;
            }
            // Visibility is set on every item path that reaches here, so a view reused for a
            // stamped item becomes visible again after being hidden.
            setVisibility(visibility);
        }
    }

    public StampView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
