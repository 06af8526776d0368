/*
 * Sends membership calls for the Amazon store to MembershipApiService and turns any exception from
 * the call into Result.error. Each method first checks that the generic Request is the subtype it
 * needs, then takes headers, market and app id from it; registerAlias just reuses register.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.amazon

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.request.DeleteOwnedItemsRequest
import kr.co.sysavan.pinkfongid.membership.data.request.Request
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.OwnedItemRequest
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.ReceiptRequest
import kr.co.sysavan.pinkfongid.membership.data.response.DeleteOwnedItemsResponse
import kr.co.sysavan.pinkfongid.membership.data.response.OwnedItemResponse
import kr.co.sysavan.pinkfongid.membership.data.response.RegisterResponse
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipApiService
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipRemote

/** The membership server for the Amazon build: Amazon receipts, owned items, deletion. */
class AmazonMembershipRemoteImpl(private val apiService: MembershipApiService) : MembershipRemote {
    override suspend fun registerAlias(request: Request): Result<RegisterResponse> = register(request)

    override suspend fun register(request: Request): Result<RegisterResponse> {
        // Runs before the try, so a request of another type throws IllegalArgumentException to the
        // caller instead of becoming Result.error; it also smart-casts request for the call below.
        require(request is ReceiptRequest)
        return try {
            // Receipts of another store fail this cast with ClassCastException, which the catch
            // turns into Result.error.
            Result.success(apiService.registerAmazonReceipts(request.headers().map(), request.market(), request.appId(), request.receipts() as IAPReceipts.Amazon))
        } catch (e: Exception) {
            Result.error(e)
        }
    }

    override suspend fun getOwnedItems(request: Request): Result<OwnedItemResponse> {
        require(request is OwnedItemRequest)
        return try {
            // With no rg token the owned items are fetched with the request headers; with one, the
            // token is sent in place of the headers.
            val rgToken = request.rgToken()
            Result.success(
                if (rgToken == null) apiService.getOwnedItems(request.headers().map(), request.market(), request.appId(), false)
                else apiService.getOwnedItemsByToken(request.market(), request.appId(), rgToken, false)
            )
        } catch (e: Exception) {
            Result.error(e)
        }
    }

    override suspend fun deleteOwnedItems(request: Request): Result<DeleteOwnedItemsResponse> {
        require(request is DeleteOwnedItemsRequest.Google)
        return try {
            // An item id of 0 is sent as null and any other id as it is, e.g. 0L goes as null and
            // 42L as 42; the store code comes from Market.current(), not from the request.
            Result.success(apiService.deleteOwnedItems(Market.current().storeCode(), request.token(), if (request.itemId() == 0L) null else request.itemId()))
        } catch (e: Exception) {
            Result.error(e)
        }
    }
}
