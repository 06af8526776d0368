package app.repository.market;

import gc.d_2;

import ic.c_2;

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.request.SkuDetailRequest;

/**
 * Each call takes a continuation as its last argument and returns an Object rather than a typed
 * result.
 */
public interface IapApi {
   /**
    * The continuation is typed for a Result wrapping IAPReceipts.
    */
   Object queryReceipts(d_2<? super Result<? extends IAPReceipts>> continuation);

   Object querySkuDetails(SkuDetailRequest request, c_2 continuation);

   Object purchase(PurchaseParams params, c_2 continuation);
}
