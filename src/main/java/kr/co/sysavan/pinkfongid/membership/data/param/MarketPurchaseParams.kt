/*
 * Describes a purchase in the form the store billing receives it. Play purchases come as Subs or
 * NonConsume, each made from its own builder whose product id is fixed at construction. activity
 * and onResult are optional, defaulting to null and to a no-op callback. Amazon purchases take the
 * sku and callback directly, and every kind reports the store's receipts through onResult.
 */
package kr.co.sysavan.pinkfongid.membership.data.param

import android.app.Activity
import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Result

/** A purchase as the store's billing takes it. */
sealed class MarketPurchaseParams {
    /**
     * The subclasses only pass their builder's values up; this base holds what both Play kinds
     * share.
     */
    sealed class Google(val productId: String, val activity: Activity?, val onResult: (Result<IAPReceipts>) -> Unit) : MarketPurchaseParams() {

        /** A subscription; oldProductId names the subscription it replaces (up/downgrade). */
        class Subs(builder: Builder) : Google(builder.productId, builder.activity, builder.onResult) {
            /**
             * Null unless the builder was given one.
             */
            val oldProductId: String? = builder.oldProductId

            class Builder(internal val productId: String) {
                internal var activity: Activity? = null
                internal var oldProductId: String? = null
                internal var onResult: (Result<IAPReceipts>) -> Unit = {}

                fun activity(activity: Activity?) = apply { this.activity = activity }
                fun oldProductId(oldProductId: String?) = apply { this.oldProductId = oldProductId }
                fun onResult(callback: (Result<IAPReceipts>) -> Unit) = apply { onResult = callback }
            }
        }

        /** A one-time item that is kept, not consumed. */
        class NonConsume(builder: Builder) : Google(builder.productId, builder.activity, builder.onResult) {
            class Builder(internal val productId: String) {
                internal var activity: Activity? = null
                internal var onResult: (Result<IAPReceipts>) -> Unit = {}

                fun activity(activity: Activity?) = apply { this.activity = activity }
                fun onResult(callback: (Result<IAPReceipts>) -> Unit) = apply { onResult = callback }
            }
        }
    }

    class Amazon(val sku: String, val onResult: (Result<IAPReceipts>) -> Unit) : MarketPurchaseParams()
}
