/*
 * Maps one interactive product, together with the full product list, to a purchase state. The
 * state is Purchasable or Unpurchasable carrying a status code, Ignored, or Unknown. The product's
 * own flags are checked first. After that, whether any product in the list is a total subscription
 * splits the logic into two trees. Each tree branches on whether this product is the total
 * subscription or a non-consumable, then on purchase status, on login state, and on whether the
 * current or another pid holds purchases. The two helper fields are only null-checked; every
 * decision comes from the product, the bundle and ProductKt queries over the list.
 */
package app.product;

import java.util.ArrayList;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongid.membership.data.ProductKt;

import membership.ui.ProductBundle;
import membership.ui.ProductStateMapper;

public final class InteractiveStatusResolver implements ProductStateMapper<Product.Interactive> {
    public final SubscriptionHelper subscriptionHelper = new SubscriptionHelper();
    public final PurchaseHelper purchaseHelper = new PurchaseHelper();

    @Override
    public final ProductStateMapper.Result2 map(ProductBundle bundle, ArrayList arrayList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        Product.Interactive interactive = (Product.Interactive) bundle.getProduct();
        ProductStateMapper.Result2 result2 = null;
        // The forced-purchasable flag wins over all five unavailability flags below. In either
        // case a null status code becomes Unknown rather than a state with no code.
        if (interactive.isForcedPurchasable()) {
            String o = interactive.getStatusCode();
            if (o != null) {
                result2 = new ProductStateMapper.Result2.Purchasable(o);
            } else {
                result2 = ProductStateMapper.Result2.Unknown.INSTANCE;
            }
        } else if (interactive.isUnavailable() || interactive.isDisabled() || interactive.isRestricted() || interactive.isSuspended() || interactive.isBlocked()) {
            String o2 = interactive.getStatusCode();
            if (o2 != null) {
                result2 = new ProductStateMapper.Result2.Unpurchasable(o2);
            } else {
                result2 = ProductStateMapper.Result2.Unknown.INSTANCE;
            }
        }
        // A non-null result ends the method here. Otherwise details must be present before any
        // ownership logic runs, and missing details give Unknown.
        if (result2 != null) {
            return result2;
        }
        if (((Product.Interactive) bundle.getProduct()).getDetails() == null) {
            return ProductStateMapper.Result2.Unknown.INSTANCE;
        }
        // From here the returned codes come from the PurchasableStatus and UnPurchasableStatus
        // enums, except the subscribable case, which reuses the product's own status code.
        if (ProductKt.hasTotalSubscription(arrayList)) {
            SubscriptionHelper subscriptionHelper2 = this.subscriptionHelper;
            Object obj = bundle.getProduct();
            // getClass() only null-checks the helper; the result is unused.
            subscriptionHelper2.getClass();
            if (((Product.Interactive) obj).isTotalSubscription()) {
                // The total subscription itself is bought. A logged-in user whose pid owns it gets
                // AlreadySubscribed, another logged-in user gets the other-pid code, and a
                // logged-out user gets the login-required variant.
                boolean purchased = ((Product.Interactive) bundle.getProduct()).isPurchased();
                if (purchased) {
                    if (bundle.isLoggedIn()) {
                        if (((Product.Interactive) bundle.getProduct()).isSubscribedByCurrentPid()) {
                            return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.AlreadySubscribed.getCode());
                        }
                        return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.SubscribedTotalSubsByOtherPid.getCode());
                    }
                    return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.SubscribedTotalSubsByOtherPidAndRequireLogin.getCode());
                } else if (!purchased) {
                    // Not yet bought. A logged-out user can buy but must log in. If another pid
                    // holds a total subscription, the product is blocked. Otherwise isSubscribable
                    // decides between the product's own code and Ignored.
                    if (!bundle.isLoggedIn()) {
                        return new ProductStateMapper.Result2.Purchasable(Product.Interactive.PurchasableStatus.UnSubscribedSubsRequireLogin.getCode());
                    } else if (ProductKt.hasTotalSubscriptionByOtherPid(arrayList)) {
                        return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.SubscribedTotalSubsByOtherPid.getCode());
                    } else {
                        if (((Product.Interactive) bundle.getProduct()).isSubscribable()) {
                            String o3 = ((Product.Interactive) bundle.getProduct()).getStatusCode();
                            if (o3 != null) {
                                return new ProductStateMapper.Result2.Purchasable(o3);
                            }
                            return ProductStateMapper.Result2.Unknown.INSTANCE;
                        } else {
                            return ProductStateMapper.Result2.Ignored.INSTANCE;
                        }
                    }
                } else {
                    throw new ec.e_2();
                }
            } else if (((Product.Interactive) bundle.getProduct()).isNonConsumable()) {
                // A non-consumable while some total subscription exists in the list.
                boolean purchased2 = ((Product.Interactive) bundle.getProduct()).isPurchased();
                if (purchased2) {
                    if (bundle.isLoggedIn()) {
                        // Example: bought and logged in, with another pid holding a total
                        // subscription. If this pid bought the item the result is
                        // AlreadyPurchased; if not, it is SubscribedTotalSubsByOtherPid.
                        if (ProductKt.hasTotalSubscriptionByOtherPid(arrayList)) {
                            return ((Product.Interactive) bundle.getProduct()).isPurchasedByCurrentPid() ? new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.AlreadyPurchased.getCode()) : new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.SubscribedTotalSubsByOtherPid.getCode());
                        } else if (((Product.Interactive) bundle.getProduct()).isPurchasedByCurrentPid()) {
                            return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.AlreadyPurchased.getCode());
                        } else {
                            if (((Product.Interactive) bundle.getProduct()).isPurchasedByOtherPid()) {
                                return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.SubscribedTotalSubsByOtherPid.getCode());
                            }
                            // Purchased, but by neither the current pid nor another pid, gives
                            // Unknown.
                            return ProductStateMapper.Result2.Unknown.INSTANCE;
                        }
                    } else {
                        // When logged out, any purchase of the item reports AlreadyPurchased
                        // without checking which pid bought it.
                        return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.AlreadyPurchased.getCode());
                    }
                } else if (!purchased2) {
                    if (bundle.isLoggedIn()) {
                        // An unbought non-consumable stays purchasable for a logged-in user. The
                        // code only records whether the total subscription belongs to the current
                        // pid; any other case takes the other-pid code.
                        if (ProductKt.hasTotalSubscriptionByCurrentPid(arrayList)) {
                            return new ProductStateMapper.Result2.Purchasable(Product.Interactive.PurchasableStatus.SubscribedTotalSubsButCanPurchase.getCode());
                        }
                        return new ProductStateMapper.Result2.Purchasable(Product.Interactive.PurchasableStatus.SubscribedTotalSubsByOtherPidButCanPurchase.getCode());
                    } else {
                        return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.SubscribedTotalSubsByOtherPidAndRequireLogin.getCode());
                    }
                } else {
                    throw new ec.e_2();
                }
            } else {
                // A product that is neither a total subscription nor a non-consumable maps to
                // Unknown in both trees.
                return ProductStateMapper.Result2.Unknown.INSTANCE;
            }
        } else {
            PurchaseHelper purchaseHelper2 = this.purchaseHelper;
            Object obj2 = bundle.getProduct();
            purchaseHelper2.getClass();
            // No total subscription exists anywhere in the list. A logged-out user gets
            // purchasable with login required. A logged-in user gets purchasable with a note if
            // another pid owns a non-consumable, and Ignored otherwise.
            if (((Product.Interactive) obj2).isTotalSubscription()) {
                if (!bundle.isLoggedIn()) {
                    return new ProductStateMapper.Result2.Purchasable(Product.Interactive.PurchasableStatus.RequireLoginWhenPurchaseTotalSubs.getCode());
                } else if (ProductKt.hasNcItemByOtherPid(arrayList)) {
                    return new ProductStateMapper.Result2.Purchasable(Product.Interactive.PurchasableStatus.PurchasedNcItemByOtherPidButCanPurchase.getCode());
                } else {
                    return ProductStateMapper.Result2.Ignored.INSTANCE;
                }
            } else if (((Product.Interactive) bundle.getProduct()).isNonConsumable()) {
                // Logged-in non-consumable: ownership by another pid blocks it with the
                // login-required code, and ownership by the current pid gives AlreadyPurchased. An
                // unowned item is purchasable with a note only when some other-pid item exists in
                // the list.
                if (bundle.isLoggedIn()) {
                    if (ProductKt.hasNcItemByOtherPid(arrayList)) {
                        if (((Product.Interactive) bundle.getProduct()).isPurchasedByOtherPid()) {
                            return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.PurchasedNcItemByOtherPidAndRequireLogin.getCode());
                        } else if (((Product.Interactive) bundle.getProduct()).isPurchasedByCurrentPid()) {
                            return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.AlreadyPurchased.getCode());
                        } else {
                            return new ProductStateMapper.Result2.Purchasable(Product.Interactive.PurchasableStatus.PurchasedNcItemByOtherPidButCanPurchase.getCode());
                        }
                    } else if (((Product.Interactive) bundle.getProduct()).isPurchasedByCurrentPid()) {
                        return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.AlreadyPurchased.getCode());
                    } else {
                        if (((Product.Interactive) bundle.getProduct()).isPurchasedByOtherPid()) {
                            return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.PurchasedNcItemByOtherPidAndRequireLogin.getCode());
                        } else {
                            return ProductStateMapper.Result2.Ignored.INSTANCE;
                        }
                    }
                } else if (((Product.Interactive) bundle.getProduct()).isPurchased()) {
                    return new ProductStateMapper.Result2.Unpurchasable(Product.Interactive.UnPurchasableStatus.AlreadyPurchased.getCode());
                } else {
                    return ProductStateMapper.Result2.Ignored.INSTANCE;
                }
            } else {
                return ProductStateMapper.Result2.Unknown.INSTANCE;
            }
        }
    }

    public static final class SubscriptionHelper {
    }

    public static final class PurchaseHelper {
    }
}
