/*
 * Holds the suspended state of fetchOwnedItem on OwnedItemRepositoryImpl between resumptions. When
 * the coroutine runtime resumes it, invokeSuspend stores the result, flags label and re-enters
 * fetchOwnedItem with this object, so the method continues from its saved state.
 */
package app.membership2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kr.co.sysavan.pinkfongid.membership.data.request.Request;

@DebugMetadata(c = "kr.co.sysavan.pinkfongid.membership.repository.membership.OwnedItemRepositoryImpl", f = "OwnedItemRepositoryImpl.kt", l = 86, m = "fetchOwnedItem")
public final class FetchOwnedItemContinuation<T extends Request> extends ContinuationImpl {
    public OwnedItemRepositoryImpl lastResult;
    public int label;

    public Object result;

    public final OwnedItemRepositoryImpl this$0;

    public FetchOwnedItemContinuation(OwnedItemRepositoryImpl ownedItemRepository, Continuation<? super FetchOwnedItemContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = ownedItemRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchOwnedItem it is being resumed rather than called afresh, which
        // is why a null request is passed.
        this.label |= 0x80000000;
        return this.this$0.fetchOwnedItem(null, this);
    }
}
