/*
 * Serves owned items from MembershipCacheImpl and refreshes them from MembershipRemote.
 * fetchOwnedItems asks the server and writes the items, the offline expiry date and the tokens
 * into the cache before returning the cache's contents. purchaseItem buys through the market data
 * source, registers the receipts and ends with fetchOwnedItems. Plain reads such as getOwnedItems
 * and checkSubscription use only the cache.
 */
package app.membership2

import app.core.AnimationConstants
import app.di.DataModule
import id.AuthState
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership.data.OwnedItem
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.Headers
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.OwnedItemRequest
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.ReceiptRequest
import kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCacheImpl
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipRemote
import membership.MembershipRepository

/**
 * The owned items: read from the offline cache, fetched from the membership server (which also
 * registers the store receipts of a purchase) and written back to the cache.
 */
class MembershipStoreImpl(
    private val remote: MembershipRemote,
    private val cache: MembershipCacheImpl
) : MembershipRepository {

    /**
     * A cache with no list gives an empty list, never null.
     */
    override fun getOwnedItems(): List<OwnedItem> = cache.getOwnedItems() ?: emptyList()

    override suspend fun checkSubscription(): Boolean = getOwnedItems().any { it.isActive() }

    /** The device's registration token the server gave with the owned items. */
    fun rgToken(): String? = cache.rgToken

    override fun reset() {
        cache.clear()
    }

    override suspend fun fetchOwnedItems(): Result<List<OwnedItem>> {
        // A signed-in user is asked for by the bearer token; a signed-out device by its rg token.
        val headers = headers()
        // The rg token is attached only when headers() produced an empty header map; when an
        // access token is present it is left out.
        val rgToken = if (headers.map().isEmpty()) cache.rgToken else null
        val request = OwnedItemRequest(headers, Market.current().storeCode(), AnimationConstants.getStoreAppId(), rgToken)
        return when (val result = remote.getOwnedItems(request)) {
            is Result.Error -> result
            is Result.Success -> {
                val response = result.data
                // The cached list is always replaced, with an empty one when the server sent none.
                // rgToken and tokenHash are overwritten only when present, so a missing one keeps
                // its old value.
                cache.setOwnedItems(ArrayList(response.ownedItems ?: emptyList()))
                cache.setOfflineExpiresDate(response.offlineExpiresDate)
                response.rgToken?.let { cache.setRgToken(it) }
                response.tokenHash?.let { cache.setTokenHash(it) }
                // Returning the cache's list keeps the result identical to what later
                // getOwnedItems calls see.
                Result.success(getOwnedItems())
            }
        }
    }

    /** Buys through the store, registers the receipts with the server, then reloads the owned items. */
    override suspend fun purchaseItem(params: PurchaseParams): Result<List<OwnedItem>> {
        val receipts = when (val purchase = DataModule.createMarketDataSource().purchase(params)) {
            is Result.Error -> return purchase
            is Result.Success -> purchase.data
        }
        val request = ReceiptRequest(headers(), Market.current().storeCode(), AnimationConstants.getStoreAppId(), receipts)
        // A failed registration returns its error and leaves the cache as it was; a successful one
        // returns the fetch's result, error or not.
        return when (val registered = remote.register(request)) {
            is Result.Error -> registered
            is Result.Success -> fetchOwnedItems()
        }
    }

    /** The signed-in user's access token; signed out, the server goes by the rg token. */
    private suspend fun headers(): Headers {
        if (!AuthState.isSuccessful()) return Headers(null)
        val token = AuthState.fetchAccessToken(false, null)
        // A failed token fetch is treated like being signed out: Headers gets null.
        return Headers(if (token.success) token.accessToken else null)
    }
}
