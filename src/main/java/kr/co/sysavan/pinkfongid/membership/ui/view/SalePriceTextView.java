/*
 * Shows the price label on a product's purchase button, setting its colour style and its text from
 * the product's ownership state and store SKU details. setProduct chooses the style and the text
 * separately. It first picks the default or highlight style from in-app or subscription ownership.
 * It then picks the text in priority order: another store, a scheduled sale, a Google price with
 * its period, then a purchased or unpurchased string. The inner PriceTextFormatter formats Google
 * or Amazon SKU details, falling back to a generic label, or to a marker in debug mode, when the
 * type is not recognised.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import id.AuthState;

import kr.co.sysavan.pinkfongid.membership.data.InApp;
import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import membership.ui.ProductBundle;

public final class SalePriceTextView extends AppCompatTextView {
    /**
     * Read once when the view is created and passed to every period label, so a later locale
     * change does not reach this instance.
     */
    public final String language = Locale.getDefault().getLanguage();

    /**
     * White text on the default rounded background, used for products the user does not hold.
     */
    public static final void applyDefaultStyle(SalePriceTextView view) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        view.setBackgroundResource(R.drawable.product_price_btn_default_rounded);
    }

    /**
     * Pink text on the alternate background, used when the product is held, bought in another
     * store or queued as the next plan.
     */
    public static final void applyHighlightStyle(SalePriceTextView view) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorHotPink2));
        view.setBackgroundResource(R.drawable.product_price_btn_another_rounded);
    }

    public <T extends Product> void setProduct(ProductBundle<T> bundle) {
        if (bundle instanceof ProductBundle.LoadingBundle) {
            new PriceTextFormatter();
            throw null;
        }
        if (bundle instanceof ProductBundle.ProductBundleItem) {
            ProductBundle.ProductBundleItem item = (ProductBundle.ProductBundleItem) bundle;
            Product product = item.product;
            // A scheduled or free in-app product always gets the default style. Without hasInApp,
            // only isPurchased can trigger the highlight; with hasInApp, next-plan and other-store
            // states can trigger it too.
            if (product.isInApp()) {
                if (!item.hasInApp
                        ? product.isScheduledForSale() || product.isFree() || !product.isPurchased()
                        : product.isScheduledForSale() || product.isFree()
                                || !product.isNextPlan() && !product.isNextPlanFromOtherStore()
                                && !product.isPurchasedFromOtherStore() && !product.isPurchased()) {
                    applyDefaultStyle(this);
                } else {
                    applyHighlightStyle(this);
                }
            } else if (product.isSubscription()) {
                if (product.isScheduledForSale() || product.isFree() || product.isExpired()
                        || !product.isSubscribed() && !product.isPurchasedFromOtherStore()
                        && !product.isNextPlan() && !product.isNextPlanFromOtherStore()) {
                    applyDefaultStyle(this);
                } else {
                    applyHighlightStyle(this);
                }
            }

            String formatted;
            // A purchase in another store wins over a scheduled sale, which wins over the SKU
            // price. For example, a scheduled product bought elsewhere shows the other-store
            // label.
            if (product.isPurchasedFromOtherStore() || product.isNextPlanFromOtherStore()) {
                formatted = getContext().getString(R.string.purchased_from_other_store_btn);
            } else if (product.isScheduledForSale()) {
                formatted = getContext().getString(R.string.schedule_for_sale_btn);
            } else if (product.getSkuId() != null && product.getSkuDetail() != null) {
                SkuDetail skuDetail = item.product.getSkuDetail();
                if (skuDetail == null) {
                    formatted = getContext().getString(R.string.un_purchased_subs_btn);
                } else {
                    boolean isGoogle = skuDetail instanceof SkuDetail.Google;
                    // Only Google details are formatted on this path, and any other SkuDetail
                    // subtype throws UnknownSkuDetailException.
                    if (!isGoogle) {
                        throw new UnknownSkuDetailException();
                    }
                    boolean hasPeriod = false;
                    // hasPeriod is true only when both the price and the period strings are
                    // non-empty. A Google SKU without a period gets the ownership label instead.
                    if (skuDetail.getPrice().length() > 0) {
                        String periodValue = ((SkuDetail.Google) skuDetail).getSubscriptionPeriod();
                        if (periodValue != null && periodValue.length() != 0) {
                            hasPeriod = true;
                        }
                    }
                    if (hasPeriod) {
                        if (!isGoogle) {
                            throw new UnknownSkuDetailException();
                        }
                        SkuDetail.Google google = (SkuDetail.Google) skuDetail;
                        if (google.getSubscriptionPeriod() == null) {
                            return;
                        }
                        // valueOf needs the period string to match an enum constant name exactly,
                        // and any other value throws IllegalArgumentException.
                        SkuDetail.Google.SubscriptionPeriod period =
                                SkuDetail.Google.SubscriptionPeriod.valueOf(google.getSubscriptionPeriod());
                        // The text reads as the price, then " / ", then the period label localised
                        // for the captured language.
                        String periodText = " / " + period.getLabel(getContext(), language);
                        formatted = google.getPrice() + periodText;
                    } else {
                        // Without a usable period, the text reports ownership only: it shows the
                        // unpurchased label unless the product is purchased or subscribed.
                        formatted = getContext().getString(!item.product.isPurchased() && !item.product.isSubscribed()
                                        ? R.string.un_purchased_subs_btn
                                        : R.string.purchased_subs_btn);
                    }
                }
            } else {
                // Products with no SKU id or SKU detail use the same ownership rule.
                if (!item.product.isPurchased() && !item.product.isSubscribed()) {
                    formatted = getContext().getString(R.string.un_purchased_subs_btn);
                } else {
                    formatted = getContext().getString(R.string.purchased_subs_btn);
                }
            }

            setText(formatted);
        }
    }

    public SalePriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * An inner class rather than a static one, so it reads the enclosing view's context and
     * language field.
     */
    public final class PriceTextFormatter {
        /**
         * Returned when the SKU's type is not recognised.
         */
        public final String getFallbackText() {
            String text;
            // When AuthState.debugMode is set, a raw marker string is returned in place
            // of the localized label.
            if (AuthState.debugMode) {
                text = "DETAIL_ERROR";
            } else {
                Context context = SalePriceTextView.this.getContext();
                text = context.getString(R.string.un_purchased_subs_btn);
            }
            return text;
        }

        public final String getFormattedPrice(Product.Interactive product, SkuDetail skuDetail) {
            String formatted;
            if (skuDetail instanceof SkuDetail.Google) {
                SkuDetail.Google google = (SkuDetail.Google) skuDetail;
                String googleType = google.getType();
                // Google SKUs are split by their type string. An in-app SKU shows the bare price,
                // a subscription adds its period, and any other type falls back.
                if (Intrinsics.areEqual(googleType, InApp.GoogleType.InApp.type())) {
                    // String.valueOf turns a null price into the text "null" rather than throwing.
                    formatted = String.valueOf(google.getPrice());
                } else if (Intrinsics.areEqual(googleType, InApp.GoogleType.Subs.type())) {
                    if (google.getSubscriptionPeriod() == null) {
                        if (AuthState.debugMode) {
                            formatted = "Period Null";
                        } else {
                            Context context = SalePriceTextView.this.getContext();
                            formatted = context.getString(R.string.un_purchased_subs_btn);
                        }
                    } else {
                        SkuDetail.Google.SubscriptionPeriod period =
                                SkuDetail.Google.SubscriptionPeriod.valueOf(google.getSubscriptionPeriod());
                        Context context = SalePriceTextView.this.getContext();
                        // The space before "/" is added where the text is joined on the next line,
                        // so the result matches the " / " spacing used elsewhere.
                        String formattedPeriod = "/ " + period.getLabel(context, SalePriceTextView.this.language);
                        formatted = google.getPrice() + " " + formattedPeriod;
                    }
                } else {
                    formatted = getFallbackText();
                }
            } else {
                // Amazon is the only other accepted detail type, and anything else throws
                // NoWhenBranchMatchedException.
                if (!(skuDetail instanceof SkuDetail.Amazon)) {
                    throw new NoWhenBranchMatchedException();
                }
                SkuDetail.Amazon amazon = (SkuDetail.Amazon) skuDetail;
                if (product.isInApp()) {
                    formatted = amazon.getPrice();
                } else if (product.isSubscriptionType()) {
                    SkuDetail.Amazon.SubscriptionPeriod period;
                    // The Amazon period is matched from the product's own type string against the
                    // P1M and P1Y values. If neither matches, only the price is shown, with no
                    // suffix.
                    if (Intrinsics.areEqual(SkuDetail.Amazon.SubscriptionPeriod.P1M.getValue(), product.getProductType())) {
                        period = SkuDetail.Amazon.SubscriptionPeriod.P1M;
                    } else if (Intrinsics.areEqual(SkuDetail.Amazon.SubscriptionPeriod.P1Y.getValue(), product.getProductType())) {
                        period = SkuDetail.Amazon.SubscriptionPeriod.P1Y;
                    } else {
                        period = null;
                    }
                    String periodText;
                    if (period != null) {
                        Context context = SalePriceTextView.this.getContext();
                        periodText = " / " + period.getLabel(context, SalePriceTextView.this.language);
                    } else {
                        periodText = "";
                    }
                    formatted = amazon.getPrice() + periodText;
                } else {
                    formatted = getFallbackText();
                }
            }
            return formatted;
        }
    }
}
