package kr.co.sysavan.pinkfongid.membership.data

import com.google.gson.annotations.SerializedName

/**
 * A product of the product page; its store price is filled in from the store's sku details. The
 * page's per-user state flags are read by the product cards (stamp, price button, original price).
 */
open class Product(
    @SerializedName("sku") val sku: String,
    @SerializedName("title") val title: String?
) {
    /** The store's display price, once known. */
    var price: String? = null
    var subscriptionPeriod: String? = null
    /** The store's details of this sku, and of the sku it is discounted from, once known. */
    var skuDetail: SkuDetail? = null
    var originalSkuDetail: SkuDetail? = null

    /** Play's purchase type ("inapp" or "subs"), or an interactive product's period. */
    @SerializedName("product_type") val productType: String? = null
    @SerializedName("image_url") val imageUrl: ImageUrl? = null
    /** One of the Badge values, or null for none. */
    @SerializedName("badge") val badge: String? = null
    @SerializedName("is_free") val isFree: Boolean = false
    @SerializedName("is_expired") val isExpired: Boolean = false
    @SerializedName("is_scheduled_for_sale") val isScheduledForSale: Boolean = false
    @SerializedName("is_purchased") val isPurchased: Boolean = false
    @SerializedName("is_subscribed") val isSubscribed: Boolean = false
    @SerializedName("is_next_plan") val isNextPlan: Boolean = false
    @SerializedName("is_next_plan_from_other_store") val isNextPlanFromOtherStore: Boolean = false
    @SerializedName("is_purchased_from_other_store") val isPurchasedFromOtherStore: Boolean = false

    val isInApp: Boolean get() = productType == InApp.GoogleType.InApp.type()
    val isSubscription: Boolean get() = productType == InApp.GoogleType.Subs.type()

    enum class Badge(val value: String) {
        Event("event"),
        Popular("popular"),
        Recommend("recommend"),
        Sale("sale")
    }

    /** A product of the PTV product page. */
    class Ptv(sku: String, title: String?) : Product(sku, title)

    /** A product of the interactive product page. */
    class Interactive(sku: String, title: String?) : Product(sku, title) {
        val isSubscriptionType: Boolean get() = !isInApp
    }
}

/** The product page of the product server. */
sealed class ProductPage {
    data class Ptv(@SerializedName("skus") val skus: List<Product.Ptv>?) : ProductPage()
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
        product.skuDetail = detail
        if (detail is SkuDetail.Google) product.subscriptionPeriod = detail.subscriptionPeriod
    }
}
