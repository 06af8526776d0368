/*
 * Only the selected product's own flags decide; the checks run in a fixed order and the first that
 * matches returns.
 */
package ptv;

import java.util.ArrayList;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import membership.ui.ProductBundle;
import membership.ui.ProductStateMapper;

/**
 * Decides, for a tapped PTV subscription, whether the purchase dialogs (Allowed, or Warning when
 * it is held but can be bought again) or the notice dialogs (Impossible, or Blocked when it is
 * not on sale here) follow.
 */
public final class ProductPresenter implements ProductStateMapper<Product.Ptv> {
    @Override
    public Result map(ProductBundle<Product.Ptv> selected, ArrayList<ProductBundle<?>> bundles) {
        Product.Ptv product = selected.getProduct();
        // Checked first, so a held product that can be bought again yields Warning even if it is
        // also subscribable.
        if (product.isSubscribedButCanPurchase()) {
            return new Result.Warning(product.purchaseErrorState());
        }
        if (product.isSubscribable() || product.isResubscribable() || product.isLoginRequired()) {
            return Result.Allowed.INSTANCE;
        }
        // Reached only when none of the buy conditions hold, so a login-required product is never
        // Blocked.
        if (product.isScheduledForSale() || product.isNotSupportedCountry()) {
            return Result.Blocked.INSTANCE;
        }
        return new Result.Impossible(product.noticeErrorState());
    }
}
