/*
 * Bundles a Play consume: the sku and the callback that receives its result. The builder's
 * callback defaults to a no-op, so a consume built without onResult reports to nobody.
 */
package kr.co.sysavan.pinkfongid.membership.data.param

import kr.co.sysavan.pinkfongid.membership.data.ConsumeResult
import kr.co.sysavan.pinkfongid.membership.data.Result

/** Consuming a bought item. */
sealed class ConsumeParams {
    class Google(builder: Builder) : ConsumeParams() {
        val sku: String = builder.sku
        val onResult: (Result<ConsumeResult>) -> Unit = builder.onResult

        class Builder(internal val sku: String) {
            internal var onResult: (Result<ConsumeResult>) -> Unit = {}

            fun onResult(callback: (Result<ConsumeResult>) -> Unit) = apply { onResult = callback }
        }
    }
}
