/*
 * Loads membership products, runs purchases, coupon refreshes and restore syncs through the
 * MembershipApi use case, and publishes the outcomes to mutable holders inherited from
 * ProductViewModel, such as loading, banner, products, notices, state and message resource ids.
 * Most actions raise loading, await a small wrapper whose invoke calls the use case inside
 * viewModelScope, lower loading, and then branch on Result.Success or Result.Error. Success
 * payloads are cast to ProductPage.Interactive or State. loadData and retrySync share
 * applySuccessResult. On failure, retrySync publishes a pair of the error state and the next
 * attempt number so that a caller can try again, until attempt 5.
 */
package app.product

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongid.membership.data.Notice
import kr.co.sysavan.pinkfongid.membership.data.Product
import kr.co.sysavan.pinkfongid.membership.data.ProductPage
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongid.membership.data.hasTotalSubs
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import membership.MembershipApi
import membership.ui.ProductBundle
import membership.ui.ProductViewModel

/**
 * Binds the base view model to Product.Interactive, so selections, bundles and page payloads are
 * all cast to the interactive variants.
 */
class ProductViewModelImpl(useCase: MembershipApi) : ProductViewModel<Product.Interactive>(useCase) {
    override fun selectProduct(product: Product) {
        // The cast throws ClassCastException if a product of another subtype is passed.
        mutableSelected.value = product as Product.Interactive
    }

    /**
     * Suspends in the caller's coroutine rather than launching its own, so the caller controls its
     * scope and cancellation.
     */
    override suspend fun loadProducts() {
        mutableLoading.value = true
        val result = useCase.fetchProducts()
        mutableLoading.value = false
        when (result) {
            is Result.Success<*> -> {
                // The success payload is taken to be a ProductPage.Interactive, and any other
                // payload type throws ClassCastException.
                val value = result.data as ProductPage.Interactive
                mutableBanner.value = value.banner
                setProducts(value.products)
                // A null notice list is published as empty, so observers never receive null
                // notices.
                setNotices(value.notices ?: emptyList())
            }
            is Result.Error -> mutableErrorEvent.value = result.state
        }
    }

    override fun purchase(request: PurchaseRequest) {
        // Loading is set before the coroutine launches, so observers see it during this call,
        // before any work starts.
        mutableLoading.value = true
        viewModelScope.launch {
            // Passing the launched coroutine's own context keeps the same dispatcher, and the
            // wrapper's result comes back typed Any?.
            val result = withContext(coroutineContext) {
                return@withContext PurchaseResultCoroutine(
                    viewModel = this@ProductViewModelImpl,
                    request = request
                ).invoke()
            }

            mutableLoading.value = false
            // The result is Any?, so a value that is neither Result.Success nor Result.Error
            // matches no branch and leaves state unchanged.
            when (result) {
                is Result.Success<*> -> {
                    // A successful purchase is expected to carry a State, which is then published
                    // to mutableState.
                    val state = result.data as? State
                    if (state == null) {
                        require(result.data is ProductPage.Interactive)
                        throw NullPointerException()
                    } else {
                        mutableState.value = state
                    }
                }

                is Result.Error -> {
                    // Errors go to the same mutableState as successes, so observers read both
                    // outcomes from one holder.
                    mutableState.value = result.state
                }
            }
        }
    }

    override fun showPurchaseDialog(activity: FragmentActivity, position: Int) {
        // Runs in viewModelScope, so the dialog coroutine is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            PurchaseDialogCoroutine(
                viewModel = this@ProductViewModelImpl,
                activity = activity,
                position = position
            ).invoke()
        }
    }

    override fun requestCoupon(coupon: String) {
        viewModelScope.launch {
            // Unlike purchase, loading is set inside the coroutine, so it turns on only once the
            // launched block starts.
            mutableLoading.value = true

            val result = withContext(coroutineContext) {
                // The coupon is not sent with the refresh. It is only compared against the
                // reloaded products afterwards.
                return@withContext RefreshResultCoroutine(
                    viewModel = this@ProductViewModelImpl
                ).invoke()
            }
            mutableLoading.value = false
            when (result) {
                is Result.Success<*> -> {
                    require(result.data is ProductPage.Interactive)
                    val value = result.data as ProductPage.Interactive
                    mutableBanner.value = value.banner
                    setProducts(value.products)
                    setNotices(value.notices ?: emptyList())

                    // If no product list has been published, the coroutine ends here without
                    // checking the coupon.
                    val bundles = products.value as List<ProductBundle<Product.Interactive>>? ?: return@launch
                    val interactives = bundles.map { it.product }
                    // Looks for the product whose in-app id matches the given code
                    val matched = interactives.firstOrNull { it.inApp?.productId == coupon }
                    if (matched != null) {
                        throw NullPointerException()
                    }
                }
                is Result.Error -> {
                    // A failed refresh clears the banner, products and notices instead of leaving
                    // the earlier page on screen.
                    mutableBanner.value = null
                    setProducts(null)
                    setNotices(emptyList())
                }
            }
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            mutableLoading.value = true
            val result = withContext(coroutineContext) {
                return@withContext SyncResultCoroutine(
                    viewModel = this@ProductViewModelImpl
                ).invoke()
            }
            mutableLoading.value = false

            when (result) {
                is Result.Success<*> -> {
                    applySuccessResult(result)
                }
                is Result.Error -> {
                    // A failed sync reports the restore_all_fail string resource through
                    // mutableCount.
                    mutableCount.value = R.string.restore_all_fail
                }
            }
        }
    }

    override fun retrySync(attempt : Int) {
        // attempt is the attempt number, starting at 1. Zero or less throws
        // IllegalArgumentException.
        require(attempt > 0) { "value must be greater than 1." }
        viewModelScope.launch {
            mutableLoading.value = true
            val result = withContext(coroutineContext) {
                // Each retry reloads products through a separate wrapper, whose invoke also calls
                // refreshProducts on the use case.
                return@withContext SyncRetryResultCoroutine(
                    viewModel = this@ProductViewModelImpl
                ).invoke()
            }
            mutableLoading.value = false

            when (result) {
                is Result.Success<*> -> applySuccessResult(result)
                is Result.Error -> {
                    // Gives up after the fifth attempt
                    if (attempt >= 5) {
                        // Publishing null to mutableSignal ends the chain, because no further
                        // attempt pair is emitted.
                        mutableSignal.value = null
                    } else {
                        // For example, a failure at attempt 2 emits (state, 3), so the next call
                        // runs attempt 3.
                        mutableStateResult.value = Pair(
                                result.state,
                                attempt + 1
                            )
                    }
                }
            }
        }
    }

    /**
     * Shared by loadData and retrySync, so both report success the same way.
     */
    private fun applySuccessResult(success: Result.Success<*>) {
        // require throws IllegalArgumentException before any holder changes if the payload is not
        // a ProductPage.Interactive.
        require(success.data is ProductPage.Interactive)
        mutableBanner.value = (success.data as ProductPage.Interactive).banner
        setProducts((success.data as ProductPage.Interactive).products)
        setNotices((success.data as ProductPage.Interactive).notices ?: emptyList())

        // Reads back what setProducts just published, not the page's raw list, so the check runs
        // on the holder's contents.
        val bundles = products.value as List<ProductBundle<Product.Interactive>>?
        val value = bundles?.map { it.product }

        // Called on a nullable list, so hasTotalSubs receives null when no products are published.
        val flag = value.hasTotalSubs()

        // When hasTotalSubs is true, the login-required message is chosen, and otherwise the
        // restore-success message is chosen. Either id goes to mutableCount.
        val i = if (flag) {
            R.string.require_login_when_has_total_subs
        } else {
            R.string.restore_all_success
        }
        mutableCount.value = i
    }

    fun setProducts(list: List<Product.Interactive>?) {
        if (list?.isEmpty() == false) {
            throw NullPointerException()
        }
        mutableProducts.value = emptyList()
    }

    override fun selectProduct(
        bundle: ProductBundle<Product.Interactive>,
        list: List<ProductBundle<Product.Interactive>>
    ) {
        // An empty bundle list reports membership_item_unavailable and returns before anything
        // else runs.
        if (list.isEmpty()) {
            mutableCount.value = R.string.membership_item_unavailable
            return
        }

        val interactives = list.map { it.product }
        throw NullPointerException()
    }

    fun setNotices(list: List<Notice>) {
        // Publishes the list as given. Callers in this class turn null notices into emptyList
        // first.
        mutableNotices.value = list
    }

}
