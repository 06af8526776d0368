package kr.co.sysavan.pinkfongid.membership.data.param

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Result

/** A query for what the store says the user owns. */
sealed class RestoreParams {
    class Google(builder: Builder) : RestoreParams() {
        private val subs: Boolean = builder.subs
        val onResult: (Result<IAPReceipts>) -> Unit = builder.onResult

        fun isSubs(): Boolean = subs

        class Builder {
            internal var subs: Boolean = false
            internal var onResult: (Result<IAPReceipts>) -> Unit = {}

            fun subs(subs: Boolean) = apply { this.subs = subs }
            fun onResult(callback: (Result<IAPReceipts>) -> Unit) = apply { onResult = callback }
        }
    }
}
