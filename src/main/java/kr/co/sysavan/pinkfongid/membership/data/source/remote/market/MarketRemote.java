/*
 * Abstraction over the app store: reading IAP receipts, purchasing with PurchaseParams, and
 * querying SKU details for a Request.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.market;

import kotlin.coroutines.Continuation;

import java.util.List;

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail;
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.request.Request;

/**
 * Each call reports a Result through its continuation.
 */
public interface MarketRemote {
    Object getIapReceipts(Continuation<? super Result<? extends IAPReceipts>> continuation);

    /**
     * purchase and purchaseWithListener take the same parameters and yield the same receipt type.
     */
    Object purchase(PurchaseParams purchaseParams, Continuation<? super Result<? extends IAPReceipts>> continuation);

    Object purchaseWithListener(PurchaseParams purchaseParams, Continuation<? super Result<? extends IAPReceipts>> continuation);

    /**
     * Success here carries a list of SkuDetail rather than receipts.
     */
    Object querySkuDetails(Request request, Continuation<? super Result<? extends List<? extends SkuDetail>>> continuation);
}
