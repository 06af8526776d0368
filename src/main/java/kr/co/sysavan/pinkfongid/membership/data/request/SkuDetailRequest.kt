/*
 * Play's price request carries a purchase type along with the skus; Amazon's carries only the
 * skus.
 */
package kr.co.sysavan.pinkfongid.membership.data.request

/** Which store prices to load. */
sealed class SkuDetailRequest : Request {
    data class Google(val type: String, val skus: List<String>) : SkuDetailRequest()

    data class Amazon(val skus: List<String>) : SkuDetailRequest()
}
