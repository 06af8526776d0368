package kr.co.sysavan.pinkfongid.membership.data.source.remote.membership;

import callbacks.Callback;

import kr.co.sysavan.pinkfongid.membership.data.request.Request;
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.OwnedItemRequest;

import app.membership2.FetchOwnedItemContinuation;

/**
 * fetchOwnedItems reports through a continuation. Other requests go through either a callback or a
 * listener.
 */
public interface MembershipRemote {
    Object fetchOwnedItems(OwnedItemRequest ownedItemRequest, FetchOwnedItemContinuation fetchOwnedItemContinuation);

    Object sendRequest(Request request, Callback callback);

    Object sendRequestWithListener(Request request, RequestListener requestListener);
}
