/*
 * Carries what the membership REST calls need for owned items and for receipt registration:
 * headers, store code, app id, and either an rg token or the receipts.
 */
package kr.co.sysavan.pinkfongid.membership.data.request.restapi

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.request.Request

/** Request headers: the user's bearer token when signed in. */
class Headers(private val accessToken: String?) {
    /**
     * A null or empty token yields no headers at all, so the request carries no Authorization
     * header. Otherwise there is one header of the form "Bearer <token>".
     */
    fun map(): Map<String, String> =
        if (accessToken.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $accessToken")
}

/** Owned items of the signed-in user (headers) or of the device's rg token. */
class OwnedItemRequest(
    private val headers: Headers,
    private val market: String,
    private val appId: String,
    private val rgToken: String?
) : Request {
    fun headers() = headers
    fun market() = market
    fun appId() = appId
    fun rgToken() = rgToken
}

/** Store receipts to register for the user. */
class ReceiptRequest(
    private val headers: Headers,
    private val market: String,
    private val appId: String,
    private val receipts: IAPReceipts
) : Request {
    fun headers() = headers
    fun market() = market
    fun appId() = appId
    fun receipts() = receipts
}
