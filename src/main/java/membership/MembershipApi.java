/*
 * Contract for a membership service: login and logout, product listing, purchase, a token and an
 * availability check, plus a purchasing flag callers set and read. Methods taking a Continuation
 * follow Kotlin's suspend-function convention, returning either the result or a suspension marker.
 */
package membership;

import kotlin.coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.ProductPage;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.request.LoginRequest;
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest;

public interface MembershipApi {
    Object fetchProducts(Continuation<? super Result<? extends ProductPage>> continuation);

    String getToken();

    boolean isAvailable();

    /**
     * A plain read and write pair; nothing in the interface ties the flag to purchase calls.
     */
    boolean isPurchasing();

    void logout();

    Object login(LoginRequest loginRequest, Continuation continuation);

    Object purchase(PurchaseRequest purchaseRequest, Continuation continuation);

    Object refreshProducts(Continuation<? super Result<? extends ProductPage>> continuation);

    void setPurchasing(boolean purchasing);
}
