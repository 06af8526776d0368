/*
 * A suspend function object to launch in a coroutine: invoke runs the repository's consume for
 * params.sku and always hands the Result, success or failure, to params.onResult.
 */
package ae

import kotlinx.coroutines.CoroutineScope
import kr.co.sysavan.pinkfongid.membership.data.param.ConsumeParams
import kotlin.coroutines.Continuation

/** Consumes a bought item and hands the result to the params' onResult. */
class ConsumeCoroutine(
    private val repository: BillingRepository,
    private val params: ConsumeParams.Google,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        params.onResult(repository.consume(params.sku))
    }
}
