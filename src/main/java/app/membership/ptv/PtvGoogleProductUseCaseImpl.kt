/*
 * Loads a product page through the base use case and then fills in store prices for the page's
 * subscription skus. getPage delegates to the parent and calls mergePrice only on success.
 * mergePrice queries the market for all sku ids at once and applies the returned details to the
 * page's skus.
 */
package app.membership.ptv

import app.billing.BillingProductUseCase
import app.membership2.MembershipStoreImpl
import app.repository.market.IapApi
import app.repository.market.MarketRepositoryImpl
import app.repository.receipt.PurchaseRepository
import userdata.UserRepository
import kr.co.sysavan.pinkfongid.membership.data.InApp
import kr.co.sysavan.pinkfongid.membership.data.ProductPage
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.applyPrices
import kr.co.sysavan.pinkfongid.membership.data.request.SkuDetailRequest
import kr.co.sysavan.pinkfongid.membership.data.toSkuIds

class PtvGoogleProductUseCaseImpl(
    purchaseRepository: PurchaseRepository,
    membershipStore: MembershipStoreImpl,
    marketRepository: MarketRepositoryImpl,
    userRepository: UserRepository
) : BillingProductUseCase(
    purchaseRepository, membershipStore, marketRepository, userRepository
) {

    /**
     * The market repository is seen here only through IapApi, to query sku details.
     */
    private val billingRepository: IapApi = marketRepository

    /**
     * Loads the page and, on success, fills in the store prices of its subscriptions.
     */
    override suspend fun getPage(pageId: String): Result<ProductPage> {
        val result = super.getPage(pageId)
        if (result is Result.Success) {
            mergePrice(result.data)
        }
        // The loaded result is returned whether or not prices were merged.
        return result
    }

    suspend fun mergePrice(productPage: ProductPage) {
        // A page that is not Ptv throws IllegalArgumentException here, so getPage fails with an
        // exception instead of returning an Error.
        require(productPage is ProductPage.Ptv)

        val skus = productPage.skus
        if (skus.isNullOrEmpty()) return

        val ids = skus.toSkuIds()
        // toSkuIds can yield nothing even when skus exist, and this check avoids sending an empty
        // query.
        if (ids.isEmpty()) return

        val request = SkuDetailRequest.Google(
            InApp.GoogleType.Subs.type(),
            ids
        )
        val result = billingRepository.querySkuDetails(request)
        // A failed query leaves prices unset without reporting an error.
        if (result is Result.Success) {
            skus.applyPrices(result.data)
        }
    }
}
