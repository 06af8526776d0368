/*
 * Implements MembershipApi for the product screen. The purchase repository builds page results and
 * knows pre-live mode; the membership store holds the rg token and owned items and runs purchases;
 * the user repository gives readiness and login. A page load flows from getPage to
 * purchaseRepository.getPage, and refreshProducts reloads the owned items before it loads the
 * page. The purchasing flag is plain in-memory state that callers set and read; nothing here
 * changes it on its own.
 */
package app.billing

import app.core.AnimationConstants
import app.membership2.MembershipStoreImpl
import app.repository.market.MarketRepositoryImpl
import app.repository.receipt.PurchaseRepository
import id.AuthState
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership.data.OwnedItem
import kr.co.sysavan.pinkfongid.membership.data.ProductPage
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.request.LoginRequest
import kr.co.sysavan.pinkfongid.membership.data.request.ProductRequest
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest
import membership.MembershipApi
import userdata.UserRepository
import java.util.Locale

/**
 * The product screen's use case on the store's billing: the product page for the user, purchases
 * through the membership store, login and logout.
 */
abstract class BillingProductUseCase(
    private val purchaseRepository: PurchaseRepository,
    private val membershipStore: MembershipStoreImpl,
    private val marketRepository: MarketRepositoryImpl,
    private val userRepository: UserRepository
) : MembershipApi {

    /**
     * Neither synchronized nor persisted; every new instance starts at false.
     */
    private var purchasing = false

    /** Loads the product page with the given status (live or pre-live). */
    open suspend fun getPage(pageId: String): Result<ProductPage> {
        // A token is requested only when the user repository is ready. Otherwise, or when the
        // fetch does not succeed, authorization is null and no Bearer value is sent.
        val access = if (userRepository.isReady) AuthState.fetchAccessToken(false, null) else null
        val authorization = access?.takeIf { it.success }?.let { "Bearer " + it.accessToken }
        // The request carries both tokens, the page id, the store app id, the current market's
        // store code, the country, the device language and the pre-live flag. For example, on a
        // Korean-locale device the language is "ko".
        val request = ProductRequest(
            ProductRequest.Token(authorization, membershipStore.rgToken()),
            pageId,
            AnimationConstants.getStoreAppId(),
            Market.current().storeCode(),
            AnimationConstants.country,
            Locale.getDefault().language,
            purchaseRepository.isPreLiveMode()
        )
        return purchaseRepository.getPage(request)
    }

    /**
     * Pre-live mode picks the "pre_live" page and otherwise "live"; the same flag also travels
     * inside the request.
     */
    override suspend fun fetchProducts(): Result<ProductPage> =
        getPage(if (purchaseRepository.isPreLiveMode()) "pre_live" else "live")

    /** Reloads the owned items, then the page. */
    override suspend fun refreshProducts(): Result<ProductPage> {
        membershipStore.fetchOwnedItems()
        return fetchProducts()
    }

    override fun getToken(): String? = membershipStore.rgToken()

    /**
     * True whenever a Market instance exists, whatever the sign-in state.
     */
    override fun isAvailable(): Boolean = Market.INSTANCE != null

    override fun isPurchasing(): Boolean = purchasing

    override fun setPurchasing(purchasing: Boolean) {
        this.purchasing = purchasing
    }

    /**
     * Logout is only AuthState.reset; this object's purchasing flag is not cleared.
     */
    override fun logout() {
        AuthState.reset()
    }

    /**
     * The remote login result is returned untyped, as Any?.
     */
    override suspend fun login(loginRequest: LoginRequest): Any? = userRepository.remote.login(loginRequest)

    override suspend fun purchase(purchaseRequest: PurchaseRequest): Any? {
        // Both request kinds are bought through the membership store, and a Google request is
        // always built as a subscription for the product's sku.
        val params = when (purchaseRequest) {
            is PurchaseRequest.Google -> PurchaseParams.Google.Subs(
                PurchaseParams.Google.Subs.Builder(purchaseRequest.activity).productId(purchaseRequest.product.sku)
            )
            is PurchaseRequest.Amazon -> PurchaseParams.Amazon(purchaseRequest.product.sku)
        }
        // The typed Result<List<OwnedItem>> leaves as Any? to match the interface, so callers must
        // cast it back.
        val result: Result<List<OwnedItem>> = membershipStore.purchaseItem(params)
        return result
    }
}
