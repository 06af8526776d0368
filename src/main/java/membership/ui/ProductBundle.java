/*
 * Subclasses supply only getProduct and isLoggedIn, and the badge, original-price and discount
 * values are derived from getProduct on each call. LoadingBundle returns null there, so those
 * derived values apply to ProductBundleItem rows only.
 */
package membership.ui;

import kr.co.sysavan.pinkfongid.membership.data.Product;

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

    /** Free products, and products without an original price, show no original price. */
    public boolean isOriginalPriceHidden() {
        T product = getProduct();
        return product.isFree() || product.getOriginalPrice() == null;
    }

    /**
     * Percent off the original price, from the digits of the two display prices (same currency),
     * e.g. 10,000 -> 7,000 gives 30; null when either is unknown or the price is not lower.
     */
    public Integer getDiscountRate() {
        T product = getProduct();
        if (product.getOriginalPrice() == null || product.getPrice() == null) {
            return null;
        }
        // Keeps digits only, so "10,000" becomes "10000". A decimal point is dropped too, which is
        // why both prices must use the same format.
        String original = product.getOriginalPrice().replaceAll("[^0-9]", "");
        String sale = product.getPrice().replaceAll("[^0-9]", "");
        // A price with no digits at all, such as a text label, gives null.
        if (original.isEmpty() || sale.isEmpty()) {
            return null;
        }
        long originalAmount = Long.parseLong(original);
        long saleAmount = Long.parseLong(sale);
        // An equal or higher sale price gives null rather than a rate of 0 or below.
        if (originalAmount <= saleAmount) {
            return null;
        }
        // Rounded half up: 9,900 to 6,900 gives 3000 * 100 / 9900 = 30.3, so 30.
        return (int) Math.round((originalAmount - saleAmount) * 100.0 / originalAmount);
    }

    /**
     * A plain holder: getProduct and isLoggedIn return the constructor values unchanged.
     */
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
