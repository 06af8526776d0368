/*
 * Asks remote for the product page and answers with it; each success is converted and stored in
 * cache, so the error path can hand back the last stored page.
 */
package rd

import app.repository.receipt.PurchaseRepository
import kr.co.sysavan.pinkfongid.membership.data.ProductPage
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.request.ProductRequest
import kr.co.sysavan.pinkfongid.membership.data.source.local.product.ProductCacheImpl
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductRemote

/** The product page from the server; a failed load falls back to the page cached last. */
class ProductRepositoryImpl(
    private val remote: ProductRemote,
    private val cache: ProductCacheImpl
) : PurchaseRepository {

    override suspend fun getPage(request: ProductRequest): Result<ProductPage> =
        when (val result = remote.getPage(request)) {
            is Result.Success -> {
                val page = result.data.toPage()
                // The page is stored before it is returned; if no page was ever stored, a later
                // Error passes through unchanged.
                cache.setPage(page)
                Result.success(page)
            }
            is Result.Error -> cache.page?.let { Result.success(it) } ?: result
        }

    override fun isPreLiveMode(): Boolean = cache.isPreLiveMode
}
