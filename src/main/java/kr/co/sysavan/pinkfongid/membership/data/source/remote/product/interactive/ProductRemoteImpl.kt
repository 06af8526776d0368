package kr.co.sysavan.pinkfongid.membership.data.source.remote.product.interactive

import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.request.ProductRequest
import kr.co.sysavan.pinkfongid.membership.data.request.Request
import kr.co.sysavan.pinkfongid.membership.data.response.ProductPageResponse
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductApiService
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductRemote

/**
 * A request that is not a ProductRequest throws from require before the try, while API failures
 * return Result.error.
 */
class ProductRemoteImpl(private val api: ProductApiService) : ProductRemote {
    override suspend fun <T : Request> getPage(request: T): Result<out ProductPageResponse> {
        require(request is ProductRequest)

        return try {
            // The request token is split: its id is sent as auth and its secret as token.
            Result.success(
                data = api.getPage(
                    auth = request.token().id(),
                    token = request.token().secret(),
                    productId = request.productId(),
                    lang = request.lang(),
                    country = request.country(),
                    platform = request.platform()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.error(e)
        }
    }

}
