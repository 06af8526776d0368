/*
 * Describes a purchase as the app requests it, before it becomes a store call. Play purchases need
 * an activity handed to their builder, Subs and NonConsume take the product id by setter, and
 * Amazon takes the sku directly.
 */
package kr.co.sysavan.pinkfongid.membership.data.param

import android.app.Activity
import kr.co.sysavan.pinkfongid.membership.data.Result

/** A purchase as the app asks for it. */
sealed class PurchaseParams {
    sealed class Google(val activity: Activity) : PurchaseParams() {
        /**
         * This is the in-app branch of Play purchases; NonConsume is its only kind here.
         */
        sealed class GoogleInApp(activity: Activity) : Google(activity)

        class Subs(builder: Builder) : Google(builder.activity) {
            val productId: String = builder.productId
            val oldProductId: String? = builder.oldProductId
            /**
             * Null unless onResult was called, unlike the other param builders, whose callbacks
             * default to a no-op.
             */
            val callback: ((Result<List<String>>) -> Unit)? = builder.callback

            class Builder(internal val activity: Activity) {
                /**
                 * The product id is "" until productId is called.
                 */
                internal var productId: String = ""
                internal var oldProductId: String? = null
                internal var callback: ((Result<List<String>>) -> Unit)? = null

                fun productId(productId: String) = apply { this.productId = productId }
                fun oldProductId(oldProductId: String?) = apply { this.oldProductId = oldProductId }
                fun onResult(callback: (Result<List<String>>) -> Unit) = apply { this.callback = callback }
            }
        }

        class NonConsume(builder: Builder) : GoogleInApp(builder.activity) {
            val productId: String = builder.productId

            class Builder(internal val activity: Activity) {
                internal var productId: String = ""

                fun productId(productId: String) = apply { this.productId = productId }
            }
        }
    }

    class Amazon(val sku: String) : PurchaseParams()
}
