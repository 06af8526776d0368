/*
 * Takes a generic Request for every call and yields the same response types that
 * MembershipApiService declares, wrapped in Result.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.membership;

import kotlin.coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.request.Request;
import kr.co.sysavan.pinkfongid.membership.data.response.DeleteOwnedItemsResponse;
import kr.co.sysavan.pinkfongid.membership.data.response.OwnedItemResponse;
import kr.co.sysavan.pinkfongid.membership.data.response.RegisterResponse;

/**
 * The membership server: receipt registration, owned items and their deletion. Each call suspends
 * and gives a Result.
 */
public interface MembershipRemote {
    /**
     * registerAlias and register take the same Request type and both yield a RegisterResponse.
     */
    Object registerAlias(Request request, Continuation<? super Result<RegisterResponse>> continuation);

    Object register(Request request, Continuation<? super Result<RegisterResponse>> continuation);

    Object getOwnedItems(Request request, Continuation<? super Result<OwnedItemResponse>> continuation);

    /**
     * Deletion yields DeleteOwnedItemsResponse, the same type the delete endpoint returns.
     */
    Object deleteOwnedItems(Request request, Continuation<? super Result<DeleteOwnedItemsResponse>> continuation);
}
