/*
 * Abstracts loading one product page: getPage takes a Request and, being a Kotlin suspend
 * function, resumes its Continuation with a Result wrapping the page.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.product;

import kotlin.coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.request.Request;
import kr.co.sysavan.pinkfongid.membership.data.response.ProductPageResponse;

/**
 * The result may hold any product page subtype.
 */
public interface ProductRemote {
    Object getPage(Request request, Continuation<? super Result<? extends ProductPageResponse>> continuation);
}
