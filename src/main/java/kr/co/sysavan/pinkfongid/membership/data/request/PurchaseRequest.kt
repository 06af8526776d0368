/*
 * Ties a product to the store that sells it: the Play request also carries the activity the
 * purchase flow starts from, while the Amazon one holds only the product. The static create
 * methods give Java callers a factory.
 */
package kr.co.sysavan.pinkfongid.membership.data.request

import android.app.Activity
import kr.co.sysavan.pinkfongid.membership.data.Product

/** A purchase of a product of the product page, for the store of this build. */
sealed class PurchaseRequest(val product: Product) : Request {
    class Google(val activity: Activity, product: Product) : PurchaseRequest(product) {
        companion object {
            @JvmStatic
            fun create(activity: Activity, product: Product) = Google(activity, product)
        }
    }

    class Amazon(product: Product) : PurchaseRequest(product) {
        companion object {
            @JvmStatic
            fun create(product: Product) = Amazon(product)
        }
    }
}
