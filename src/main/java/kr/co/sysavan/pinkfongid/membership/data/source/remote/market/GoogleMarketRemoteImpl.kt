/*
 * Adapts a callback-driven billing facade to suspend functions that return Result values for
 * loading product details, restoring receipts, buying in-app items and subscriptions, and
 * consuming items. Each call builds a params object whose onResult callback resumes a suspended
 * coroutine, then hands those params to the facade. Four methods wrap the wait in try/catch and
 * turn any exception into a failure with State.HttpRequestTimeout, while the subscription path
 * lets exceptions reach the caller. Log calls sit inside runCatching, so a logging failure never
 * changes a result.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.market

import id.BillingFacade
import billing.ServiceConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kr.co.sysavan.pinkfongid.membership.data.ConsumeResult
import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongid.membership.data.param.ConsumeParams
import kr.co.sysavan.pinkfongid.membership.data.param.MarketPurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.param.RestoreParams
import kr.co.sysavan.pinkfongid.membership.data.param.SkuDetailParams
import kr.co.sysavan.pinkfongid.membership.data.request.Request
import kr.co.sysavan.pinkfongid.membership.data.request.SkuDetailRequest
import kr.co.sysavan.sscore.Logger

/**
 * Holds no state beyond the facade, so every call is independent and its result arrives only
 * through the callback in its own params.
 */
class GoogleMarketRemoteImpl(
    private val marketManager: BillingFacade
) : MarketRemote {

    override suspend fun querySkuDetails(request: Request): Result<List<SkuDetail>> {
        // Runs before the try block, so a request that is not SkuDetailRequest.Google throws
        // IllegalArgumentException to the caller instead of becoming a time-out failure.
        require(request is SkuDetailRequest.Google)
        runCatching { Logger.getLogger("Membership").d("[Load sku details] start", null) }
        return try {
            // The coroutine stays suspended until the facade calls onResult, and a continuation
            // can be resumed only once, so the callback must fire exactly once per request.
            suspendCancellableCoroutine<Result<List<SkuDetail>>> {
                // run makes the builder the receiver, so onResult, skus and type configure it, and
                // the last expression builds the params from that builder.
                val params = SkuDetailParams.Google.Builder().run {
                    onResult { result ->
                        runCatching { Logger.getLogger("Membership").d("[Load sku details] result : $result", null) }
                        it.resume(result)
                    }
                    skus(request.skus)
                    type(request.type)
                    SkuDetailParams.Google(this)
                }
                // The request starts only after the params are complete, so the result callback is
                // already registered whenever the facade answers.
                marketManager.requestSkuDetails(params)
            }
        } catch (e: Exception) {
            // Any failure while waiting for the market is reported as a request time-out.
            e.printStackTrace()
            runCatching {
                // ServiceConfig.HTTP_TIMEOUT is used here only as text in the log message.
                Logger.getLogger("Membership").d("[Load sku details] time out! ${ServiceConfig.HTTP_TIMEOUT}", null)
            }
            Result.failure(State.HttpRequestTimeout)
        }
    }

    /**
     * Follows the same bridge as querySkuDetails but takes no input, so the restore params carry
     * only the callback.
     */
    override suspend fun getIapReceipts(): Result<IAPReceipts> {
        runCatching { Logger.getLogger("Membership").d("[Restore from market] start", null) }
        return try {
            suspendCancellableCoroutine<Result<IAPReceipts>> {
                val params = RestoreParams.Google.Builder().run {
                    onResult { result ->
                        runCatching { Logger.getLogger("Membership").d("[Restore from market] result :$result", null) }
                        it.resume(result)
                    }
                    RestoreParams.Google(this)
                }
                marketManager.restore(params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching {
                Logger.getLogger("Membership").d("[Restore from market] time out! ${ServiceConfig.HTTP_TIMEOUT}", null)
            }
            Result.failure(State.HttpRequestTimeout)
        }
    }

    /**
     * require narrows params to GoogleInApp, which lets this when expression compile with only the
     * NonConsume branch; any other params throw IllegalArgumentException.
     */
    override suspend fun purchase(params: PurchaseParams): Result<IAPReceipts> {
        require(params is PurchaseParams.Google.GoogleInApp)
        return when (params) {
            is PurchaseParams.Google.NonConsume -> purchaseNonConsume(params)
        }
    }

    /**
     * Builds market purchase params from the caller's product id and activity, then suspends until
     * the purchase result arrives; any exception becomes a time-out failure.
     */
    suspend fun purchaseNonConsume(params: PurchaseParams.Google.NonConsume): Result<IAPReceipts> {
        runCatching { Logger.getLogger("Membership").d("[Purchase nc-item] start", null) }
        return try {
            suspendCancellableCoroutine<Result<IAPReceipts>> {
                val newParams = MarketPurchaseParams.Google.NonConsume.Builder(params.productId)
                    .run {
                        onResult { result ->
                            runCatching { Logger.getLogger("Membership").d("[Purchase nc-item] result : $result", null) }
                            it.resume(result)
                        }
                        activity(params.activity)
                        MarketPurchaseParams.Google.NonConsume(this)
                    }
                marketManager.purchase(newParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching {
                Logger.getLogger("Membership").d("[Purchase nc-item] time out! ${ServiceConfig.HTTP_TIMEOUT}", null)
            }
            Result.failure(State.HttpRequestTimeout)
        }
    }

    /**
     * Consumes the item named by sku; the sku appears in both the start and the result log lines.
     */
    suspend fun consume(sku: String): Result<ConsumeResult> {
        runCatching { Logger.getLogger("Membership").d("[Consume] $sku start", null) }
        return try {
            suspendCancellableCoroutine<Result<ConsumeResult>> {
                val params = ConsumeParams.Google.Builder(sku).run {
                    onResult { result ->
                        runCatching { Logger.getLogger("Membership").d("[Consume] $sku result : $result", null) }
                        it.resume(result)
                    }
                    ConsumeParams.Google(this)
                }
                marketManager.consume(params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching {
                Logger.getLogger("Membership").d("[Consume] time out! ${ServiceConfig.HTTP_TIMEOUT}", null)
            }
            Result.failure(State.HttpRequestTimeout)
        }
    }

    /**
     * Subscription purchase with no try/catch, so a failure from the facade, or cancellation of
     * the waiting coroutine, reaches the caller as an exception rather than a failed Result.
     */
    override suspend fun purchaseWithListener(params: PurchaseParams): Result<IAPReceipts> {
        require(params is PurchaseParams.Google.Subs)
        runCatching { Logger.getLogger("Membership").d("[Purchase subs] start", null) }
        return suspendCancellableCoroutine {
            val newParams = MarketPurchaseParams.Google.Subs.Builder(params.productId).run {
                onResult { result ->
                    runCatching { Logger.getLogger("Membership").d("[Purchase subs] result :$result", null) }
                    it.resume(result)
                }
                activity(params.activity)
                // The caller's oldProductId is passed to the subscription builder unchanged.
                oldProductId(params.oldProductId)
                MarketPurchaseParams.Google.Subs(this)
            }
            marketManager.purchase(newParams)
        }
    }
}
