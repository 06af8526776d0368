/*
 * Describes a restore query for each store, each made through its own builder. Play's builder has
 * a subs flag, false by default, and Amazon's can ask for a full reset. Both deliver the receipts
 * found to a callback that defaults to a no-op.
 */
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

    class Amazon(builder: Builder) : RestoreParams() {
        /** Asks the store for all receipts again instead of only the new ones. */
        val reset: Boolean = builder.reset
        val callback: (Result<IAPReceipts>) -> Unit = builder.callback

        class Builder {
            internal var reset: Boolean = false
            internal var callback: (Result<IAPReceipts>) -> Unit = {}

            /**
             * Once called, the flag stays set; the builder offers no way to clear it.
             */
            fun reset() = apply { reset = true }
            fun setCallback(callback: (Result<IAPReceipts>) -> Unit) = apply { this.callback = callback }
        }
    }
}
