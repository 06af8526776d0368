/*
 * Declares the in-app purchase calls as Kotlin suspend functions: each takes a Continuation and
 * returns Object, which by Kotlin's convention is either the Result or the suspension marker.
 * Receipt queries and purchases both resolve to IAPReceipts.
 */
package app.repository.market;

import java.util.List;

import kotlin.coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail;
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.request.SkuDetailRequest;

public interface IapApi {
   Object queryReceipts(Continuation<? super Result<? extends IAPReceipts>> continuation);

   Object querySkuDetails(SkuDetailRequest request, Continuation<? super Result<? extends List<? extends SkuDetail>>> continuation);

   Object purchase(PurchaseParams params, Continuation<? super Result<? extends IAPReceipts>> continuation);
}
