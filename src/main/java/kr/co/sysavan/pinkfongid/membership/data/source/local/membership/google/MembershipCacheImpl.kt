/*
 * Keeps membership state in Storage under versioned keys: the owned items as one JSON string, an
 * rg token, a token hash and an offline expiry in epoch seconds. Reading the owned items first
 * checks that expiry and erases the cached items once it has passed. A parsed list is then
 * filtered through filterValidOwnedItems, and the store is rewritten when filtering dropped
 * anything, so later reads return the same list. clear resets all four keys at once.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.local.membership.google

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kr.co.sysavan.pinkfongid.membership.data.OwnedItem
import kr.co.sysavan.pinkfongid.membership.data.filterValidOwnedItems
import kr.co.sysavan.pinkfongid.membership.data.source.local.Storage
import kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCache

class MembershipCacheImpl(private val storage: Storage) : MembershipCache {
    companion object {
        /**
         * Stored in seconds, because the read compares it with currentTimeMillis divided by 1000.
         */
        const val OFFLINE_EXPIRES_DATE = "offline_expires_date_v2"
        const val OWNED_ITEM = "owned_item_v2"
        const val RG_TOKEN = "rg_token_v2"
        const val TOKEN_HASH = "token_hash_v2"
    }

    private val gson = Gson()

    override fun getRgToken(): String? {
        return storage.getString(RG_TOKEN, null)
    }

    override fun clear() {
        setOwnedItems(null)
        // An expiry of -1 makes the next getOwnedItems return null before any items are parsed.
        setOfflineExpiresDate(-1L)
        setRgToken(null)
        setTokenHash(null)
    }

    override fun setTokenHash(tokenHash: String?) {
        storage.putString(TOKEN_HASH, tokenHash)
    }

    override fun setOwnedItems(ownedItems: List<OwnedItem>?) {
        storage.putString(OWNED_ITEM, gson.toJson(ownedItems))
    }

    override fun setRgToken(rgToken: String?) {
        storage.putString(RG_TOKEN, rgToken)
    }

    override fun setOfflineExpiresDate(expiresDate: Long) {
        storage.putLong(OFFLINE_EXPIRES_DATE, expiresDate)
    }

    override fun getOwnedItems(): List<OwnedItem>? {
        // A missing expiry date (-1) also counts as expired.
        if (storage.getLong(OFFLINE_EXPIRES_DATE, -1) < (System.currentTimeMillis() / 1000)) {
            storage.putString(OWNED_ITEM, null)
            return null
        }
        val json = storage.getString(OWNED_ITEM, null)
        if (json != null) {
            val ownedItems = try {
                // The TypeToken keeps the element type, which erasure would lose, so elements come
                // back as OwnedItem.
                gson.fromJson<List<OwnedItem>>(json, object : TypeToken<List<OwnedItem>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Unparseable JSON is erased so later reads don't fail on it again.
                storage.putString(OWNED_ITEM, null)
                return null
            }
            return filterValidOwnedItems(ownedItems).also {
                // Example: three items stored and two valid means the two are written back.
                if (ownedItems.size != it.size) {
                    storage.putString(OWNED_ITEM, gson.toJson(it))
                }
            }
        }
        return null
    }
}
