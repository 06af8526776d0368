/*
 * Describes a store price query for each store: the skus to look up and the callback that receives
 * the details found. Each query is made through its builder, which starts with no skus and a no-op
 * callback.
 */
package kr.co.sysavan.pinkfongid.membership.data.param

import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail

/** A store price query. */
sealed class SkuDetailParams {
    class Google(builder: Builder) : SkuDetailParams() {
        val skus: List<String> = builder.skus
        val type: String = builder.type
        val onResult: (Result<List<SkuDetail>>) -> Unit = builder.onResult

        class Builder {
            internal var skus: List<String> = emptyList()
            /**
             * Play queries subscription prices unless type is set, for example to "inapp" for
             * one-off items.
             */
            internal var type: String = "subs"
            internal var onResult: (Result<List<SkuDetail>>) -> Unit = {}

            /**
             * The list is kept as given, not copied.
             */
            fun skus(skus: List<String>) = apply { this.skus = skus }
            fun type(type: String) = apply { this.type = type }
            fun onResult(callback: (Result<List<SkuDetail>>) -> Unit) = apply { onResult = callback }
        }
    }

    class Amazon(builder: Builder) : SkuDetailParams() {
        val skus: List<String> = builder.skus
        val callback: (Result<List<SkuDetail>>) -> Unit = builder.callback

        class Builder {
            internal var skus: List<String> = emptyList()
            internal var callback: (Result<List<SkuDetail>>) -> Unit = {}

            fun setSkus(skus: List<String>) = apply { this.skus = skus }
            fun setCallback(callback: (Result<List<SkuDetail>>) -> Unit) = apply { this.callback = callback }
        }
    }
}
