package kr.co.sysavan.pinkfongid.membership.data.source.remote.product;

import coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.request.Request;
import kr.co.sysavan.pinkfongid.membership.data.response.ProductPageResponse;

/**
 * Generic over the request type. The result may hold any product page subtype.
 */
public interface ProductRemote {
    <T extends Request> Object fetchProducts(T request, Continuation<? super Result<? extends ProductPageResponse>> continuation);
}
