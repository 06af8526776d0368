/*
 * Models the products of the product page and works out which purchase state each one shows. Gson
 * fills the declared fields from the page JSON. applyPrices then copies the store price, SkuDetail
 * and, for Play, the subscription period onto products by sku, and applyContext reads the login
 * state and the owned items. The is-methods combine the status code with owned and loggedIn, so
 * before applyContext every product counts as not owned and signed out.
 */
package kr.co.sysavan.pinkfongid.membership.data

import android.content.Context
import com.google.gson.annotations.SerializedName
import id.AuthState

/**
 * A product of the product page, of one of the two product kinds ([Ptv] subscriptions, the
 * [Interactive] app's items). Its store price is filled in from the store's sku details; its state
 * for this user comes from the server's status code and, once [applyContext] has run, from the
 * login state and the owned items.
 */
sealed class Product {
    /**
     * This is the key that applyPrices matches store details on and that applyContext matches
     * owned items on.
     */
    abstract val sku: String
    abstract val title: String?
    abstract val imageUrl: ImageUrl?
    abstract val originalPrice: String?

    /** "subs" or "inapp" (the store's purchase types). */
    abstract val productType: String?

    /** The server's state code of this product for the user; null when it is simply on sale. */
    abstract val status: String?

    /** The store's display price, once known. */
    var price: String? = null
    var subscriptionPeriod: String? = null
    /**
     * Gson skips transient fields, so these never come from or go to JSON; they are set only after
     * parsing.
     */
    @Transient
    var skuDetail: SkuDetail? = null
    /** One of the [Badge] values, or null for none. */
    @SerializedName("badge") val badge: String? = null

    @Transient
    var loggedIn: Boolean = false

    @Transient
    var owned: Boolean = false

    /** Reads the login state and whether an active owned item is this product. */
    fun applyContext(context: Context) {
        loggedIn = AuthState.isLoggedIn()
        // A failure while reading owned items counts as not owned. owned is true only when an item
        // with this sku has not yet expired.
        owned = runCatching { AuthState.helper.getOwnedItems() }.getOrNull()
            ?.any { it.productId == sku && it.isActive() } == true
    }

    fun getSkuId(): String = sku

    /**
     * Any productType other than "inapp", null included, counts as a subscription.
     */
    fun isInApp(): Boolean = productType == InApp.GoogleType.InApp.type()
    fun isSubscription(): Boolean = !isInApp()
    fun isSubscriptionType(): Boolean = isSubscription()

    fun isPurchased(): Boolean = owned
    fun isSubscribed(): Boolean = owned && isSubscription()

    /**
     * Each of these checks matches one exact status string. An unknown status matches none of
     * them, and any non-null status also makes isLoginRequired and isSubscribable false.
     */
    fun isFree(): Boolean = status == "free"
    fun isExpired(): Boolean = status == "expired"
    fun isScheduledForSale(): Boolean = status == "scheduled_for_sale"
    fun isNextPlan(): Boolean = status == "next_plan"
    fun isNextPlanFromOtherStore(): Boolean = status == "next_plan_from_other_store"
    fun isPurchasedFromOtherStore(): Boolean = status == "purchased_from_other_store"
    fun isNotSupportedCountry(): Boolean = status == "not_supported_country"
    fun isUpDowngradable(): Boolean = status == "ready_for_down_up_grade"
    fun isSubscribedByOtherPid(): Boolean = status == "subscribed_subs_by_other_pid"
    fun isSubscribedByOtherPidLoginRequired(): Boolean = status == "subscribed_subs_by_other_pid_and_require_login"
    fun isOtherPidLoginRequired(): Boolean = status == "unsubscribed_subs_by_other_pid_and_require_login"
    fun isSubscribedButCanPurchase(): Boolean = status == "subscribed_subs_but_can_purchase"

    /** Not owned and on sale: a signed-out user must log in first. */
    fun isLoginRequired(): Boolean = !owned && status == null && !loggedIn

    /** Not owned and on sale to the signed-in user. */
    fun isSubscribable(): Boolean = !owned && status == null && loggedIn

    /** The state code the error messages name. */
    fun purchaseErrorState(): String = status ?: if (owned) "owned" else "on_sale"
    /**
     * Uses the same code as purchaseErrorState: the server status when there is one, otherwise
     * "owned" or "on_sale" from applyContext. For example, a product with no status that the user
     * owns gives "owned".
     */
    fun noticeErrorState(): String = purchaseErrorState()

    /**
     * getValue gives the string the badge field holds; badge itself stays a raw string, so an
     * unknown value matches no entry.
     */
    enum class Badge(private val value: String) {
        Event("event"),
        Popular("popular"),
        Recommend("recommend"),
        Sale("sale");

        fun getValue(): String = value
    }

    /** A PTV subscription. */
    data class Ptv(
        @SerializedName("sku") override val sku: String,
        @SerializedName("title") override val title: String? = null,
        @SerializedName("image_url") override val imageUrl: ImageUrl? = null,
        @SerializedName("original_price") override val originalPrice: String? = null,
        @SerializedName("product_type") override val productType: String? = null,
        @SerializedName("status") override val status: String? = null
    ) : Product() {
        fun isUpDowngradeReadyInOtherStore(): Boolean = status == "ready_for_down_up_grade_other_store"
        fun isSubscribedFromOtherStore(): Boolean = status == "subscribed_from_other_store"
        fun isPtvSubscribedByOtherPidLoginRequired(): Boolean =
            status == "subscrbied_ptv_subs_by_other_pid_and_require_login"
        fun isAlreadySubscribed(): Boolean = isSubscribed()
        /**
         * True only for the "expired" status while no unexpired owned item has this sku.
         */
        fun isResubscribable(): Boolean = isExpired() && !owned
    }

    /** An item of the interactive app: a subscription or a one-off (non-consumable) item. */
    data class Interactive(
        @SerializedName("sku") override val sku: String,
        @SerializedName("title") override val title: String? = null,
        @SerializedName("image_url") override val imageUrl: ImageUrl? = null,
        @SerializedName("original_price") override val originalPrice: String? = null,
        @SerializedName("product_type") override val productType: String? = null,
        @SerializedName("status") override val status: String? = null,
        @SerializedName("in_app") val inApp: InAppItem? = null
    ) : Product() {
        /** The store item behind a product. */
        data class InAppItem(@SerializedName("product_id") val productId: String?)

        fun isSubscriptionItem(): Boolean = isSubscription()
        fun isTotalSubscription(): Boolean = isSubscription()
        /**
         * owned already means an unexpired owned item, so this adds only the server's "expired"
         * status as a veto.
         */
        fun hasActiveSubscription(): Boolean = isSubscribed() && !isExpired()
        fun hasSubscribedItem(): Boolean = isSubscribed()
        fun isAlreadyPurchased(): Boolean = owned && isInApp()
        fun isCommonSubscribed(): Boolean = status == "common_subscribed"
        /**
         * Like isSubscribable, but limited to items whose productType is "inapp".
         */
        fun isPurchasable(): Boolean = !owned && status == null && loggedIn && isInApp()
        fun canRepurchase(): Boolean = status == "purchased_but_can_purchase"
        fun isSubscribedByOtherPidButCanPurchase(): Boolean = status == "subscribed_subs_by_other_pid_but_can_purchase"
        fun isPurchasedByOtherPidButCanPurchase(): Boolean = status == "purchased_nc_item_by_other_pid_but_can_purchase"
        fun isUnsubscribedByOtherPidLoginRequired(): Boolean = isOtherPidLoginRequired()
    }
}

/** The product page of the product server. */
sealed class ProductPage {
    /**
     * skus is null when the page sent none, and the banner is optional.
     */
    data class Ptv(
        @SerializedName("skus") val skus: List<Product.Ptv>?,
        @SerializedName("banner") val banner: Banner? = null
    ) : ProductPage()

    data class Interactive(
        @SerializedName("banner") val banner: Banner?,
        @SerializedName("skus") val products: List<Product.Interactive>?,
        @SerializedName("notices") val notices: List<Notice>?
    ) : ProductPage()
}

/** Play's purchase types. */
object InApp {
    /**
     * type() gives the exact strings that productType is compared with.
     */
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
        // Products with no matching detail keep their current price; when the details repeat a
        // sku, the first one wins.
        val detail = details.firstOrNull { it.sku == product.sku } ?: continue
        product.price = detail.price
        product.skuDetail = detail
        // Only Play details carry a subscription period; other details leave the product's period
        // as it was.
        if (detail is SkuDetail.Google) product.subscriptionPeriod = detail.subscriptionPeriod
    }
}

/** Whether the list (null: none loaded) holds a total subscription the user owns. */
fun List<Product>?.hasTotalSubs(): Boolean =
    this?.any { it is Product.Interactive && it.isTotalSubscription() && it.isPurchased() } == true
