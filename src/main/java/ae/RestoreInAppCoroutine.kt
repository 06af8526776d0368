/*
 * Invoking it asks BillingRepository.restore for INAPP purchases and always hands the Result to
 * params.onResult. On success these are receipts of purchased, verified items; otherwise the State
 * mapped from a failed connection or query.
 */
package ae

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kr.co.sysavan.pinkfongid.membership.data.param.RestoreParams
import kotlin.coroutines.Continuation

/** Reads the owned InApp purchases from the store and hands their receipts to the params' onResult. */
class RestoreInAppCoroutine(
    private val repository: BillingRepository,
    private val params: RestoreParams.Google,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        params.onResult(repository.restore(BillingClient.SkuType.INAPP))
    }
}
