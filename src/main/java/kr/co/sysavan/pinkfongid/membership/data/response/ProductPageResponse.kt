package kr.co.sysavan.pinkfongid.membership.data.response

import com.google.gson.annotations.SerializedName
import kr.co.sysavan.pinkfongid.membership.data.Product
import kr.co.sysavan.pinkfongid.membership.data.ProductPage

/** The product server's page, as sent. */
sealed class ProductPageResponse {
    abstract fun toPage(): ProductPage

    data class Ptv(@SerializedName("skus") val skus: List<Product.Ptv>?) : ProductPageResponse() {
        override fun toPage(): ProductPage = ProductPage.Ptv(skus)
    }

    data class Interactive(@SerializedName("skus") val skus: List<Product>?) : ProductPageResponse() {
        override fun toPage(): ProductPage = throw IllegalArgumentException("Interactive pages are not served to this app")
    }
}
