/*
 * Declares access to a user id and an owned-item list, a cache reset, and two suspending calls,
 * one fetching owned items and one verifying a purchase receipt, each taking a coroutine
 * continuation.
 */
package app.membership2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kr.co.sysavan.pinkfongid.membership.data.OwnedItem;
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.OwnedItemRequest;
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.ReceiptRequest;

public interface OwnedItemRepository {
    void clearCache();
    String getUserId();
    List<OwnedItem> getOwnedItems();
    Object fetchOwnedItem(OwnedItemRequest request, Continuation continuation);
    Object verifyReceipt(ReceiptRequest request, ContinuationImpl continuation);
}
