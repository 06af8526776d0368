/*
 * Models the server's owned items and keeps those that count. isActive compares expiresDate with
 * the current time in whole seconds. For example, at 1_700_000_000_999 ms the current second is
 * 1_700_000_000, so an item expiring at that very second is already inactive.
 */
package kr.co.sysavan.pinkfongid.membership.data

import com.google.gson.annotations.SerializedName

/**
 * An item the membership server says the user owns: its product id and, in epoch seconds, until
 * when it is held.
 */
data class OwnedItem(
    @JvmField @SerializedName("product_id") val productId: String?,
    @JvmField @SerializedName("expires_date") val expiresDate: Long
) {
    /** Held while its expiry lies in the future. */
    fun isActive(): Boolean = expiresDate > System.currentTimeMillis() / 1000
}

/** The items that can count: those with a product id that are still active. */
fun filterValid(items: List<OwnedItem>): ArrayList<OwnedItem> =
    items.filterTo(ArrayList()) { !it.productId.isNullOrEmpty() && it.isActive() }

/**
 * A null list gives an empty list, and items without a product id are skipped.
 */
fun List<OwnedItem>?.toProductIds(): List<String> = this?.mapNotNull { it.productId } ?: emptyList()
