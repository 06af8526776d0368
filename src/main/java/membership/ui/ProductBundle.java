package membership.ui;

import kr.co.sysavan.pinkfongid.membership.data.Product;

/**
 * A product row of the product list: the product with the flags the item views read, or a
 * loading placeholder.
 */
public abstract class ProductBundle<T extends Product> extends ListItem {
    public abstract T getProduct();

    public abstract boolean isLoggedIn();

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
