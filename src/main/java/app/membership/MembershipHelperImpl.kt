/*
 * Runs membership billing calls on the repository and reports each outcome through a callback.
 * Purchase, sync and re-registration each start a coroutine in this object's own scope, which is
 * built on Dispatchers.Main. The repository work inside them runs on the IO dispatcher, and the
 * callback runs after that work returns. Purchase and sync turn a successful list of owned items
 * into product ids, while re-registration hands back the fetched items unchanged.
 */
package app.membership

import app.membership.ptv.PtvGoogleProductUseCaseImpl
import app.util.AppUtils
import id.BillingCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongid.membership.data.OwnedItem
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams
import kr.co.sysavan.pinkfongid.membership.data.toProductIds
import membership.MembershipApi
import membership.MembershipRepository

class MembershipHelperImpl(
    private val dataSource: MembershipRepository,
    remoteDataSource: PtvGoogleProductUseCaseImpl
) : BillingClient, CoroutineScope {
    /**
     * The constructor argument is kept only as a MembershipApi, and the only call made on it is
     * logout.
     */
    private val remoteDataSource: MembershipApi = remoteDataSource
    private val ioDispatcher = Dispatchers.IO
    private val scope = Dispatchers.Main + AppUtils.createDefaultState()

    override val coroutineContext: CoroutineContext
        get() = scope

    override fun purchaseSubscription(subs: PurchaseParams.Google.Subs) {
        launch {
            val result = withContext(ioDispatcher) { dataSource.purchaseItem(subs) }
            // An Error passes through untouched; a Success is rebuilt to carry product ids instead
            // of owned items.
            val mapped = when (result) {
                is Result.Error -> result
                is Result.Success -> Result.success(result.data.toProductIds())
            }
            // The callback is optional: when it is null, the purchase still runs and its result is
            // dropped.
            subs.callback?.invoke(mapped)
        }
    }

    override fun getPurchasedProductIds(): List<String> {
        // Reads whatever the repository holds locally, on the caller's thread, without fetching;
        // it reflects the last sync.
        return getOwnedItems().toProductIds()
    }

    override fun getOwnedItems(): List<OwnedItem> {
        return dataSource.getOwnedItems()
    }

    override fun syncPurchases(params: SyncParams) {
        launch {
            val result = withContext(ioDispatcher) { dataSource.fetchOwnedItems() }
            val mapped = when (result) {
                is Result.Error -> result
                is Result.Success -> Result.success(result.data.toProductIds())
            }
            params.callback?.invoke(mapped)
        }
    }

    override fun registerCallback(callback: BillingCallback) {
        launch {
            // Clears local and remote state, then reloads the owned items.
            val result = withContext(ioDispatcher) {
                dataSource.checkSubscription()
                remoteDataSource.logout()
                dataSource.reset()
                dataSource.fetchOwnedItems()
            }
            // The results of the first three calls are discarded, and only fetchOwnedItems's
            // result is passed, unmapped, to the callback.
            callback(result)
        }
    }
}
