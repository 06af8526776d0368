/*
 * Fetches a page of interactive products by unpacking a ProductRequest's token and fields into a
 * single product API call. A request of another type fails require before the try and throws to
 * the caller. A failure of the call itself is printed and returned as Result.error instead of
 * being thrown.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.product.interactive

import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.request.ProductRequest
import kr.co.sysavan.pinkfongid.membership.data.request.Request
import kr.co.sysavan.pinkfongid.membership.data.response.ProductPageResponse
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductApiService
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductRemote

class ProductRemoteImpl(private val api: ProductApiService) : ProductRemote {
    override suspend fun getPage(request: Request): Result<out ProductPageResponse> {
        require(request is ProductRequest)

        return try {
            // The request token is split: its type is sent as the Authorization header and its
            // value as the rg token.
            Result.success(
                data = api.getInteractiveProducts(
                    request.token.type,
                    request.token.value,
                    request.status,
                    request.appId,
                    request.platform,
                    request.language
                )
            )
        } catch (e: Exception) {
            // Printing the trace is the only record kept here, and the caller receives just the
            // exception wrapped in Result.error.
            e.printStackTrace()
            Result.error(e)
        }
    }

}
