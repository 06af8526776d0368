/*
 * Routes the generic membership calls to the Google-market endpoints of MembershipApiService. Each
 * operation first uses require to check that the incoming Request is the concrete subtype it
 * needs. That check sits outside the try block, so a wrong type throws IllegalArgumentException to
 * the caller instead of becoming an error Result. Only the API call runs inside try: a returned
 * response is wrapped with Result.success, and any Exception is printed and wrapped with
 * Result.error.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.google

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

class MembershipRemoteImpl(private val apiService: MembershipApiService) : MembershipRemote {
    /**
     * Delegates straight to register, so both names share one type check and one error path.
     */
    override suspend fun registerAlias(request: Request): Result<RegisterResponse> = register(request)

    override suspend fun register(request: Request): Result<RegisterResponse> {
        require(request is ReceiptRequest)
        return try {
            // The receipts are cast to IAPReceipts.Google inside the try, so a receipt of another
            // kind throws ClassCastException that comes back as Result.error, not as a thrown
            // exception.
            val response = apiService.registerGoogleReceipts(
                request.headers().map(),
                request.market(),
                request.appId(),
                request.receipts() as IAPReceipts.Google
            )
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.error(e)
        }
    }

    override suspend fun getOwnedItems(request: Request): Result<OwnedItemResponse> {
        require(request is OwnedItemRequest)
        return try {
            // Without an rg token the request is authorized through its headers
            val response = if (request.rgToken() == null) {
                val headers = request.headers().map()
                apiService.getOwnedItems(headers, request.market(), request.appId(), false)
            } else {
                // The rg token is sent in the path in place of the request headers.
                apiService.getOwnedItemsByToken(
                    request.market(),
                    request.appId(),
                    request.rgToken(),
                    false
                )
            }
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            Result.error(e)
        }
    }

    override suspend fun deleteOwnedItems(request: Request): Result<DeleteOwnedItemsResponse> {
        require(request is DeleteOwnedItemsRequest.Google)
        return try {
            // An item id of 0 is sent as no id at all
            val numericId = if (request.itemId() == 0L) null else request.itemId()
            // The store code comes from Market.current() at call time rather than from the
            // request, so it follows whichever market is current when the delete runs.
            val response = apiService.deleteOwnedItems(
                Market.current().storeCode(),
                request.token(),
                numericId
            )

            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.error(e)
        }


    }

}
