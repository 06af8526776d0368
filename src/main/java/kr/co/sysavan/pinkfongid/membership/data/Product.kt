package kr.co.sysavan.pinkfongid.membership.data

import com.google.gson.annotations.SerializedName

/** A product of the product page; its store price is filled in from the store's sku details. */
data class Product(
    @SerializedName("sku") val sku: String,
    @SerializedName("title") val title: String?
) {
    /** The store's display price, once known. */
    var price: String? = null
    var subscriptionPeriod: String? = null
}

/** The product page of the product server. */
sealed class ProductPage {
    data class Ptv(@SerializedName("skus") val skus: List<Product>?) : ProductPage()
}

/** Play's purchase types. */
object InApp {
    enum class GoogleType(private val type: String) {
        Subs("subs"),
        InApp("inapp");

        fun type(): String = type
    }
}

fun List<Product>.toSkuIds(): List<String> = map { it.sku }

/** Puts each sku's store price on the product of that sku. */
fun List<Product>.applyPrices(details: List<SkuDetail>) {
    for (product in this) {
        val detail = details.firstOrNull { it.sku == product.sku } ?: continue
        product.price = detail.price
        if (detail is SkuDetail.Google) product.subscriptionPeriod = detail.subscriptionPeriod
    }
}
