/*
 * Wraps a BillingClientLifecycle so that every store call has one shape: connect, query, turn a
 * non-OK BillingResult into a State through toState, and otherwise wrap the data in
 * Result.success. skuDetails copies each store detail field by field into SkuDetail.Google.
 * restore and purchase pass their purchases through toReceipts, which keeps only purchased,
 * signature-verified ones. consume looks up a verified purchase before it consumes by token.
 * Besides the lifecycle and the scope, nothing is kept between calls, so calls can come in any
 * order, and each one connects first.
 */
package ae

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kr.co.sysavan.pinkfongid.membership.data.ConsumeResult
import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongid.membership_google.BillingClientLifecycle

/**
 * Play Billing calls for GoogleBillingManager, each turned into a Result. Only purchases whose
 * signature checks against the store key (LicenseKeyHolder) are reported.
 */
class BillingRepository(private val lifecycle: BillingClientLifecycle) {

    /**
     * Exposed to Java callers as a field. Its SupervisorJob keeps one failing child from
     * cancelling its siblings, and children run on the main thread unless they switch dispatchers.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun skuDetails(type: String, skus: List<String>): Result<List<SkuDetail>> {
        // When connect returns false, the call ends as NotConnectedToInternet before any store
        // query runs.
        if (!lifecycle.connect()) return Result.failure(State.NotConnectedToInternet)
        val (result, details) = lifecycle.querySkuDetails(type, skus)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return Result.failure(result.toState())
        // Each store detail becomes a SkuDetail.Google with the same fields in constructor order.
        // An empty details list gives a success with an empty list.
        return Result.success(details.map {
            SkuDetail.Google(
                it.description, it.freeTrialPeriod, it.iconUrl, it.introductoryPrice, it.introductoryPriceAmountMicros,
                it.introductoryPriceCycles, it.introductoryPricePeriod, it.originalJson, it.originalPrice,
                it.originalPriceAmountMicros, it.price, it.priceAmountMicros, it.priceCurrencyCode, it.sku,
                it.subscriptionPeriod, it.title, it.type
            )
        })
    }

    suspend fun restore(type: String): Result<IAPReceipts> {
        if (!lifecycle.connect()) return Result.failure(State.NotConnectedToInternet)
        val (result, purchases) = lifecycle.queryPurchases(type)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return Result.failure(result.toState())
        return Result.success(purchases.toReceipts())
    }

    suspend fun consume(sku: String): Result<ConsumeResult> {
        if (!lifecycle.connect()) return Result.failure(State.NotConnectedToInternet)
        val (_, purchases) = lifecycle.queryPurchases(BillingClient.SkuType.INAPP)
        // Takes the first purchase that lists sku and passes the signature check. When there is
        // none, including when the query returned nothing, the result is UnknownError rather than
        // a store code.
        val purchase = purchases.firstOrNull { sku in it.skus && it.isVerified() }
            ?: return Result.failure(State.UnknownError)
        // Consumption goes by purchase token, and the success carries the sku together with that
        // token.
        val result = lifecycle.consume(purchase.purchaseToken)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return Result.failure(result.toState())
        return Result.success(ConsumeResult(sku, purchase.purchaseToken))
    }

    /**
     * Buys productId of the given type; for a subscription, oldProductId names the one it
     * replaces. Ends in an error when the store does not complete a verified purchase.
     */
    suspend fun purchase(activity: android.app.Activity?, type: String, productId: String, oldProductId: String?): Result<IAPReceipts> {
        if (activity == null) return Result.failure(State.UnknownError)
        if (!lifecycle.connect()) return Result.failure(State.NotConnectedToInternet)
        // Only productId is queried. The query must return OK and a detail whose sku equals
        // productId exactly; otherwise the result is UnknownError.
        val (detailsResult, details) = lifecycle.querySkuDetails(type, listOf(productId))
        val skuDetails = details.firstOrNull { it.sku == productId }
        if (detailsResult.responseCode != BillingClient.BillingResponseCode.OK || skuDetails == null) {
            return Result.failure(State.UnknownError)
        }
        val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
        // For an upgrade, the old subscription is looked up among the owned SUBS purchases. If it
        // is not owned, the flow launches as a plain purchase with no update params.
        if (!oldProductId.isNullOrEmpty()) {
            val (_, owned) = lifecycle.queryPurchases(BillingClient.SkuType.SUBS)
            owned.firstOrNull { oldProductId in it.skus }?.let {
                builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(it.purchaseToken).build()
                )
            }
        }
        // The flow's result and its purchases come back together. A user cancel maps to
        // PurchaseCanceled through toState.
        val (result, purchases) = lifecycle.launchBillingFlow(activity, builder.build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return Result.failure(result.toState())
        val receipts = purchases.toReceipts()
        // OK alone is not enough: the verified receipts must include productId. For example, a
        // flow that returned only a pending or unverified purchase of productId ends as
        // PurchaseFailed.
        if (receipts.receipts.none { it.productId == productId }) return Result.failure(State.PurchaseFailed)
        return Result.success(receipts)
    }

    /**
     * Checks the purchase's original JSON against its signature with LicenseKeyHolder.
     */
    private fun Purchase.isVerified(): Boolean = LicenseKeyHolder.verify(originalJson, signature)

    /** Paid purchases that pass the signature check, as receipts. */
    private fun List<Purchase>.toReceipts() = IAPReceipts.Google(
        filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isVerified() }
            .flatMap { p -> p.skus.map { IAPReceipts.Google.Receipt(it, p.purchaseToken, p.originalJson, p.signature) } }
    )

    /**
     * Cancel and timeout get their own States, and both disconnect codes map to
     * NotConnectedToInternet. Every other code, such as ITEM_ALREADY_OWNED, becomes
     * PurchaseFailed.
     */
    private fun BillingResult.toState(): State = when (responseCode) {
        BillingClient.BillingResponseCode.USER_CANCELED -> State.PurchaseCanceled
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> State.HttpRequestTimeout
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> State.NotConnectedToInternet
        else -> State.PurchaseFailed
    }
}
