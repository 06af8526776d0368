/*
 * Invoking it passes params.type and params.skus to BillingRepository.skuDetails and hands the
 * Result to params.onResult. When the store cannot connect, the Result is NotConnectedToInternet
 * instead of details.
 */
package ae

import kotlinx.coroutines.CoroutineScope
import kr.co.sysavan.pinkfongid.membership.data.param.SkuDetailParams
import kotlin.coroutines.Continuation

/** Loads store prices and hands them to the params' onResult. */
class SkuDetailsCoroutine(
    private val repository: BillingRepository,
    private val params: SkuDetailParams.Google,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        params.onResult(repository.skuDetails(params.type, params.skus))
    }
}
