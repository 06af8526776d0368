/*
 * Billing contract that starts a subscription purchase, returns purchased product ids and owned
 * items, syncs purchases with given parameters, and registers a BillingCallback.
 */
package app.membership;

import id.BillingCallback;

import java.util.List;

import kr.co.sysavan.pinkfongid.membership.data.OwnedItem;
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams;

public interface BillingClient {
    void purchaseSubscription(PurchaseParams.Google.Subs subs);

    List<String> getPurchasedProductIds();

    List<OwnedItem> getOwnedItems();

    void syncPurchases(SyncParams syncParams);

    void registerCallback(BillingCallback billingCallback);
}
