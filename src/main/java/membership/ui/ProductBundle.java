package membership.ui;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail;

/**
 * A product row of the product list: the product with the flags the item views read, or a
 * loading placeholder.
 */
public abstract class ProductBundle<T extends Product> extends ListItem {
    public abstract T getProduct();

    public abstract boolean isLoggedIn();

    /** A product without a badge shows none. */
    public boolean isBadgeHidden() {
        return getProduct().getBadge() == null;
    }

    /** Free products, and products not discounted from another sku, show no original price. */
    public boolean isOriginalPriceHidden() {
        T product = getProduct();
        return product.isFree() || product.getOriginalSkuDetail() == null;
    }

    /**
     * Percent off the original sku's store price, e.g. 10000 -> 7000 gives 30; null when the
     * store amounts are unknown or the price is not lower.
     */
    public Integer getDiscountRate() {
        T product = getProduct();
        if (!(product.getSkuDetail() instanceof SkuDetail.Google)
                || !(product.getOriginalSkuDetail() instanceof SkuDetail.Google)) {
            return null;
        }
        long sale = ((SkuDetail.Google) product.getSkuDetail()).getPriceAmountMicros();
        long original = ((SkuDetail.Google) product.getOriginalSkuDetail()).getPriceAmountMicros();
        if (sale < 0 || original <= sale) {
            return null;
        }
        return (int) Math.round((original - sale) * 100.0 / original);
    }

    public static final class ProductBundleItem<T extends Product> extends ProductBundle<T> {
        public final T product;
        public final boolean hasInApp;
        public final boolean loggedIn;

        public ProductBundleItem(T product, boolean hasInApp, boolean loggedIn) {
            this.product = product;
            this.hasInApp = hasInApp;
            this.loggedIn = loggedIn;
        }

        @Override
        public T getProduct() {
            return product;
        }

        @Override
        public boolean isLoggedIn() {
            return loggedIn;
        }
    }

    /** Placeholder shown while the products load; it has no product yet. */
    public static final class LoadingBundle<T extends Product> extends ProductBundle<T> {
        @Override
        public T getProduct() {
            return null;
        }

        @Override
        public boolean isLoggedIn() {
            return false;
        }
    }
}
