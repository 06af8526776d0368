/*
 * Fetches a product page and returns the outcome as a Result instead of throwing: the request's
 * token and fields go to ProductApiService.getPtvProducts, the response becomes Result.success,
 * and any Exception becomes Result.error.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.product.pinkfongtv

import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.request.ProductRequest
import kr.co.sysavan.pinkfongid.membership.data.request.Request
import kr.co.sysavan.pinkfongid.membership.data.response.ProductPageResponse
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductApiService
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductRemote

internal class ProductRemoteImpl(private val api: ProductApiService) : ProductRemote {

    override suspend fun getPage(request: Request): Result<ProductPageResponse> {
        // A request that is not a ProductRequest throws IllegalArgumentException here, outside the
        // try, so it reaches the caller rather than becoming Result.error.
        require(request is ProductRequest)

        "[Load page at PTV] Pre-live : ${request.preLive} Token: ${request.token}".i

        return try {
            Result.success(api.getPtvProducts(
                request.token.type, request.token.value,
                request.status, request.appId, request.platform, request.language
            ).apply {
                "[Load page at PTV] Response :\n$this".i
            })
        } catch(ex: Exception) {
            "[Load page at PTV] error. ${ex.printStackTrace()}".e
            Result.error(ex)
        }
    }

}
