/*
 * Each request is fire-and-forget: the methods return nothing. Sku details, consume, restore and
 * purchase each take their own params type, and consume accepts only the Google variant of
 * ConsumeParams.
 */
package id;

import kr.co.sysavan.pinkfongid.membership.data.param.ConsumeParams;
import kr.co.sysavan.pinkfongid.membership.data.param.MarketPurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.param.RestoreParams;
import kr.co.sysavan.pinkfongid.membership.data.param.SkuDetailParams;

/**
 * The store's billing as the membership layer uses it; each call answers through the onResult of
 * its params.
 */
public interface BillingFacade {
    void requestSkuDetails(SkuDetailParams params);

    void consume(ConsumeParams.Google params);

    void restore(RestoreParams params);

    void purchase(MarketPurchaseParams params);
}
