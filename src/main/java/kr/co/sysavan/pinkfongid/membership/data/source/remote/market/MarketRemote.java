package kr.co.sysavan.pinkfongid.membership.data.source.remote.market;

import coroutines.Continuation;

import callbacks.Callback;

import java.util.List;

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail;
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.request.Request;

/**
 * getIapReceipts and querySkuDetails report a Result through the continuation. The purchase
 * methods report through the given callback or listener.
 */
public interface MarketRemote {
    Object getIapReceipts(Continuation<? super Result<? extends IAPReceipts>> continuation);

    Object purchase(PurchaseParams purchaseParams, Callback callback);

    Object purchaseWithListener(PurchaseParams purchaseParams, PurchaseListener purchaseListener);

    <T extends Request> Object querySkuDetails(T t, Continuation<? super Result<? extends List<? extends SkuDetail>>> continuation);
}
