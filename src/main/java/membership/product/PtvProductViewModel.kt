/*
 * Every server call is wrapped by the loading flag, and every page result goes through showPage.
 * showPage fills the banner and product rows, or empties the list and raises the error event.
 * Restore, redemption and sync retries reload with refreshProducts, while the first load and the
 * page after a purchase use fetchProducts. Taps end in the purchase, refund or selected value for
 * the screen to observe.
 */
package membership.product

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import id.AuthState
import kotlinx.coroutines.launch
import kr.co.sysavan.pinkfongid.membership.data.Product
import kr.co.sysavan.pinkfongid.membership.data.ProductPage
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import membership.MembershipApi
import membership.ui.ProductBundle
import membership.ui.ProductStateMapper
import membership.ui.ProductViewModel

/**
 * The PTV product screen's model: the subscriptions of the product page with store prices, the
 * choice between the notice and purchase dialogs (by [presenter]), purchase, restore and the
 * login-after-purchase redemption.
 */
class PtvProductViewModel(
    useCase: MembershipApi,
    private val presenter: ProductStateMapper<*>
) : ProductViewModel<Product.Ptv>(useCase) {

    /**
     * Runs in the caller's coroutine; loading turns off before the page is shown, on failure too.
     */
    override suspend fun loadProducts() {
        mutableLoading.value = true
        val result = useCase.fetchProducts()
        mutableLoading.value = false
        showPage(result)
    }

    /** Restore: the owned items are fetched again, then the page; the toast says whether any is held. */
    override fun loadData() {
        viewModelScope.launch {
            mutableLoading.value = true
            val result = useCase.refreshProducts()
            mutableLoading.value = false
            // The && short-circuits: a failed page skips the owned-items check and gives the fail
            // toast. Success needs at least one active owned item.
            val restored = showPage(result) && AuthState.helper.getOwnedItems().any { it.isActive() }
            mutableCount.value = if (restored) R.string.restore_all_success else R.string.restore_all_fail
        }
    }

    override fun showPurchaseDialog(activity: FragmentActivity, position: Int) {
        // An index outside the list, or no list yet, leaves everything unchanged.
        val bundle = products.value?.getOrNull(position) ?: return
        mutablePurchase.value = bundle.product
    }

    /** After a login for a purchase: the page is reloaded and the product of [code] offered again. */
    override fun requestCoupon(code: String) {
        viewModelScope.launch {
            mutableLoading.value = true
            val result = useCase.refreshProducts()
            mutableLoading.value = false
            if (showPage(result)) {
                // The first product whose sku equals code is offered; with no match, only the
                // reloaded page shows.
                val matched = products.value?.map { it.product }?.firstOrNull { it.sku == code }
                if (matched != null) {
                    mutablePurchase.value = matched
                }
            }
        }
    }

    override fun purchase(request: PurchaseRequest) {
        // Both flags go up before the coroutine starts and come down before the result is handled,
        // whether it is a success or an error.
        useCase.isPurchasing = true
        mutablePurchaseState.value = true
        viewModelScope.launch {
            val result = useCase.purchase(request)
            useCase.isPurchasing = false
            mutablePurchaseState.value = false
            // Success reloads the page to show the new holding; an error only posts its state and
            // keeps the current list.
            when (result) {
                is Result.Success<*> -> showPage(useCase.fetchProducts())
                is Result.Error -> mutableState.value = result.state
            }
        }
    }

    /** A sync retry; attempt is the attempt number, from 1. After the fifth failure it gives up. */
    override fun retrySync(attempt: Int) {
        // Zero or a negative attempt throws IllegalArgumentException before any reload.
        require(attempt > 0) { "value must be greater than 1." }
        viewModelScope.launch {
            mutableLoading.value = true
            val result = useCase.refreshProducts()
            mutableLoading.value = false
            when (result) {
                is Result.Success -> showPage(result)
                is Result.Error -> if (attempt >= 5) {
                    mutableSignal.value = null
                } else {
                    mutableStateResult.value = Pair(result.state, attempt + 1)
                }
            }
        }
    }

    /** A product that needs a login first: the screen logs in and then redeems it. */
    override fun selectProduct(product: Product) {
        // Only Product.Ptv is accepted; any other product fails the cast.
        mutableSelected.value = product as Product.Ptv
    }

    override fun selectProduct(
        bundle: ProductBundle<Product.Ptv>,
        list: List<ProductBundle<Product.Ptv>>
    ) {
        // An empty list shows the unavailable message without asking the mapper.
        if (list.isEmpty()) {
            mutableCount.value = R.string.membership_item_unavailable
            return
        }
        @Suppress("UNCHECKED_CAST")
        val mapper = presenter as ProductStateMapper<Product.Ptv>
        // Allowed and Warning open the purchase dialog; every other result, such as Blocked or
        // Impossible, goes to the refund value.
        when (mapper.map(bundle, ArrayList<ProductBundle<*>>(list))) {
            is ProductStateMapper.Result.Allowed, is ProductStateMapper.Result.Warning ->
                mutablePurchase.value = bundle.product
            else -> mutableRefund.value = bundle.product
        }
    }

    /** Puts a loaded page on screen; a failure empties the list and reports its state. */
    private fun showPage(result: Result<ProductPage>): Boolean = when (result) {
        is Result.Success -> {
            val context = AppContextHolder.get()
            val loggedIn = AuthState.isLoggedIn()
            mutableBanner.value = (result.data as? ProductPage.Ptv)?.banner
            // Page data of another type gives no banner and an empty list, yet still counts as
            // success. Each sku gets the app context, and the login state is read once for the
            // whole page.
            mutableProducts.value = (result.data as? ProductPage.Ptv)?.skus.orEmpty().map {
                it.applyContext(context)
                ProductBundle.ProductBundleItem(it, false, loggedIn)
            }
            true
        }
        is Result.Error -> {
            mutableProducts.value = emptyList()
            mutableErrorEvent.value = result.state
            false
        }
    }
}
