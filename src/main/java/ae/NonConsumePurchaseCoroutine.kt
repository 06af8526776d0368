/*
 * Invoking it runs BillingRepository.purchase as an INAPP purchase of params.productId with no old
 * product, so no subscription update is set. The Result always goes to params.onResult, and
 * purchase fails with UnknownError when params.activity is null.
 */
package ae

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kr.co.sysavan.pinkfongid.membership.data.param.MarketPurchaseParams
import kotlin.coroutines.Continuation

/** Buys a one-time item that is kept and hands the receipts to onResult. */
class NonConsumePurchaseCoroutine(
    private val repository: BillingRepository,
    private val params: MarketPurchaseParams.Google.NonConsume,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        params.onResult(repository.purchase(params.activity, BillingClient.SkuType.INAPP, params.productId, null))
    }
}
