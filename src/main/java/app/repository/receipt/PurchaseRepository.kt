/*
 * getPage suspends and returns a Result carrying either the page or an error; isPreLiveMode
 * answers without suspending.
 */
package app.repository.receipt

import kr.co.sysavan.pinkfongid.membership.data.ProductPage
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.request.ProductRequest

/** The product page: loaded from the product server, kept for when it cannot be reached. */
interface PurchaseRepository {
    suspend fun getPage(request: ProductRequest): Result<ProductPage>

    fun isPreLiveMode(): Boolean
}
