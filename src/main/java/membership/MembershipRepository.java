/*
 * Contract for the items an account owns: fetching them, checking subscription state, buying an
 * item, and reading or clearing the held list. The Continuation-taking methods are Kotlin suspend
 * functions seen from Java.
 */
package membership;

import kotlin.coroutines.Continuation;

import java.util.List;

import kr.co.sysavan.pinkfongid.membership.data.OwnedItem;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams;

public interface MembershipRepository {
    Object checkSubscription(Continuation<? super Boolean> continuation);

    Object fetchOwnedItems(Continuation<? super Result<? extends List<OwnedItem>>> continuation);

    /**
     * Synchronous, unlike fetchOwnedItems, so no fetch can happen inside this call.
     */
    List<OwnedItem> getOwnedItems();

    void reset();

    /**
     * The result wraps a list of owned items, the same shape fetchOwnedItems returns.
     */
    Object purchaseItem(PurchaseParams purchaseParams, Continuation<? super Result<? extends List<OwnedItem>>> continuation);
}
