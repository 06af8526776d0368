/*
 * Turns callback-based billing calls on a BillingFacade into suspending functions that return
 * Result values. Each call builds the facade's parameter object with a callback that resumes the
 * suspended coroutine, hands it to the facade and waits until that callback fires. Sku queries and
 * purchases turn any caught Exception into Result.error carrying the cause. Receipt restore
 * instead maps it to a fixed timeout failure state. Both purchase entry points share one
 * implementation.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.market

import id.BillingFacade
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongid.membership.data.param.MarketPurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.param.RestoreParams
import kr.co.sysavan.pinkfongid.membership.data.param.SkuDetailParams
import kr.co.sysavan.pinkfongid.membership.data.request.Request
import kr.co.sysavan.pinkfongid.membership.data.request.SkuDetailRequest

class AmazonMarketRemoteImpl(
    private val marketManager: BillingFacade
) : MarketRemote {

    override suspend fun querySkuDetails(request: Request): Result<List<SkuDetail>> {
        // This check runs before the try, so a request of any other kind reaches the caller as an
        // IllegalArgumentException rather than as an error Result.
        require(request is SkuDetailRequest.Amazon)
        return try {
            // Suspends until the market manager reports the result through the callback.
            suspendCancellableCoroutine { cont ->
                val builder = SkuDetailParams.Amazon.Builder()
                builder.setSkus(request.skus)
                // Whatever the facade passes to this callback becomes the return value of the
                // suspension, and the coroutine stays suspended until the facade invokes it.
                builder.setCallback { result -> cont.resume(result) }
                val params = SkuDetailParams.Amazon(builder)
                marketManager.requestSkuDetails(params)
            }

        } catch (cause: Exception) {
            cause.printStackTrace()
            Result.error(cause)
        }
    }

    override suspend fun getIapReceipts(): Result<IAPReceipts> {
        return try {
            suspendCancellableCoroutine { cont ->
                val builder = RestoreParams.Amazon.Builder()
                builder.setCallback { result -> cont.resume(result) }
                builder.reset()
                val params = RestoreParams.Amazon(builder)
                marketManager.restore(params)
            }

        } catch (cause: Exception) {
            cause.printStackTrace()
            // Any Exception during restore yields the HttpRequestTimeout failure state, and the
            // caught cause is not carried in the result.
            Result.failure(State.HttpRequestTimeout)
        }

    }

    suspend fun purchaseInternal(params: PurchaseParams): Result<IAPReceipts> {
        return try {
            // The cast to PurchaseParams.Amazon happens inside the try, so params of another type
            // end as Result.error with a ClassCastException instead of being thrown.
            suspendCancellableCoroutine { cont ->
                val purchaseParams = MarketPurchaseParams.Amazon(
                    (params as PurchaseParams.Amazon).sku,
                    { result -> cont.resume(result) }
                )
                marketManager.purchase(purchaseParams)
            }

        } catch (cause: Exception) {
            cause.printStackTrace()
            Result.error(cause)
        }
    }

    override suspend fun purchase(params: PurchaseParams): Result<IAPReceipts> {
        // Delegates unchanged, so purchase and purchaseWithListener behave identically.
        return purchaseInternal(params)
    }

    override suspend fun purchaseWithListener(
        params: PurchaseParams
    ): Result<IAPReceipts> {
        return purchaseInternal(params)
    }
}
