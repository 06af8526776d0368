/*
 * Lays out a product's original price, its discount rate and a down-arrow icon side by side. The
 * constructor creates the three child views in code, each starting GONE, and adds them in that
 * order to a horizontal row. setProduct sets the row's own visibility from the product. Only when
 * the row is visible does it pass the same bundle on to each child. A free product, or one with no
 * original price, makes the row INVISIBLE, so it still keeps its space in the parent layout.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import membership.ui.ProductBundle;

/**
 * original price && discount rate 의 합성뷰
 */
public final class OriginalPriceArea extends LinearLayout {
    /**
     * The children are created in code rather than inflated, and the public fields let callers
     * reach them directly.
     */
    public final OriginalPriceTextView originalPrice;
    public final DiscountRateTextView discountRate;
    public final DiscountImageView arrow;

    public OriginalPriceArea(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        OriginalPriceTextView originalPriceView = new OriginalPriceTextView(context);
        ViewGroup.MarginLayoutParams originalPriceParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        originalPriceParams.setMarginEnd((int) originalPriceView.getResources().getDimension(R.dimen.product_item_original_price_margin_end));
        originalPriceView.setLayoutParams(originalPriceParams);
        originalPriceView.setIncludeFontPadding(false);
        originalPriceView.setTextColor(ContextCompat.getColor(context, R.color.colorSteel));
        // Dividing the pixel dimension by the density gives a dp value, which setTextSize then
        // treats as sp. For example, 24 px at density 2.0 gives 12.
        originalPriceView.setTextSize(originalPriceView.getResources().getDimension(R.dimen.product_item_original_price_text_size)
                / originalPriceView.getResources().getDisplayMetrics().density);
        originalPriceView.setGravity(Gravity.CENTER);
        // All three children start GONE, and this class sets only the row-level visibility.
        originalPriceView.setVisibility(GONE);
        originalPrice = originalPriceView;
        DiscountRateTextView discountRateView = new DiscountRateTextView(context);
        ViewGroup.MarginLayoutParams discountRateParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        discountRateParams.setMarginEnd((int) discountRateView.getResources().getDimension(R.dimen.product_item_discount_rate_margin_end));
        discountRateView.setLayoutParams(discountRateParams);
        discountRateView.setIncludeFontPadding(false);
        discountRateView.setTextColor(ContextCompat.getColor(context, R.color.colorHotPink2));
        discountRateView.setTextSize(discountRateView.getResources().getDimension(R.dimen.product_item_discount_rate_text_size)
                / discountRateView.getResources().getDisplayMetrics().density);
        // Passing the current typeface keeps its family and only adds bold.
        discountRateView.setTypeface(discountRateView.getTypeface(), Typeface.BOLD);
        discountRateView.setGravity(Gravity.CENTER);
        discountRateView.setVisibility(GONE);
        discountRate = discountRateView;
        DiscountImageView arrowView = new DiscountImageView(context);
        arrowView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This centres the children inside the row itself, even though it sits among the arrow's
        // setup.
        setGravity(Gravity.CENTER);
        arrowView.setScaleType(ImageView.ScaleType.FIT_XY);
        arrowView.setImageResource(R.drawable.icon_down);
        arrowView.setVisibility(GONE);
        arrow = arrowView;
        setOrientation(HORIZONTAL);
        addView(originalPrice);
        addView(discountRate);
        addView(arrow);
    }

    public <T extends Product> void setProduct(ProductBundle<T> bundle) {
        if (bundle instanceof ProductBundle.LoadingBundle) {
            throw null;
        }
        // Any bundle that is neither a loading bundle nor an item ends in
        // NoWhenBranchMatchedException, so a new ProductBundle subtype must be handled here.
        if (!(bundle instanceof ProductBundle.ProductBundleItem)) {
            throw new NoWhenBranchMatchedException();
        }
        ProductBundle.ProductBundleItem item = (ProductBundle.ProductBundleItem) bundle;
        // INVISIBLE rather than GONE keeps the row's measured space in its parent.
        setVisibility(item.product.isFree() || item.product.getOriginalPrice() == null ? INVISIBLE : VISIBLE);

        // When the row is hidden the children are not updated, so they keep whatever they last
        // displayed.
        if (getVisibility() == VISIBLE) {
            setChild(bundle);
        }
    }

    /**
     * The same bundle goes to all three children in this order, and each child reads it through
     * its own setProduct.
     */
    private final void setChild(ProductBundle<?> bundle) {
        originalPrice.setProduct(bundle);
        discountRate.setProduct(bundle);
        arrow.setProduct(bundle);
    }
}
