/*
 * Gson-read product page bodies, one subclass per page shape; toPage turns each into the matching
 * ProductPage, so callers work with ProductPage and never with the wire form.
 */
package kr.co.sysavan.pinkfongid.membership.data.response

import com.google.gson.annotations.SerializedName
import kr.co.sysavan.pinkfongid.membership.data.Banner
import kr.co.sysavan.pinkfongid.membership.data.Notice
import kr.co.sysavan.pinkfongid.membership.data.Product
import kr.co.sysavan.pinkfongid.membership.data.ProductPage

/** The product server's page, as sent. */
sealed class ProductPageResponse {
    /**
     * Passes the fields on as received, nulls included, with no checks or defaults added.
     */
    abstract fun toPage(): ProductPage

    data class Ptv(
        @SerializedName("skus") val skus: List<Product.Ptv>?,
        @SerializedName("banner") val banner: Banner? = null
    ) : ProductPageResponse() {
        override fun toPage(): ProductPage = ProductPage.Ptv(skus, banner)
    }

    data class Interactive(
        @SerializedName("banner") val banner: Banner?,
        @SerializedName("skus") val skus: List<Product.Interactive>?,
        @SerializedName("notices") val notices: List<Notice>?
    ) : ProductPageResponse() {
        /**
         * Arguments are positional, and banner comes first here but second in Ptv, so each order
         * must match the ProductPage constructor it calls.
         */
        override fun toPage(): ProductPage = ProductPage.Interactive(banner, skus, notices)
    }
}
