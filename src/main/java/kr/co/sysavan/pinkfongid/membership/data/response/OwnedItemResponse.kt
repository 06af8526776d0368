package kr.co.sysavan.pinkfongid.membership.data.response

import com.google.gson.annotations.SerializedName
import kr.co.sysavan.pinkfongid.membership.data.OwnedItem

/** The membership server's owned items, with how long (epoch seconds) they may be used offline. */
data class OwnedItemResponse(
    @SerializedName("owned_items") val ownedItems: List<OwnedItem>?,
    @SerializedName("offline_expires_date") val offlineExpiresDate: Long,
    @SerializedName("rg_token") val rgToken: String?,
    @SerializedName("token_hash") val tokenHash: String?
)

/** Answer to a receipt registration. */
data class RegisterResponse(@SerializedName("registered") val registered: Int)

/** Answer to a deletion of owned items. */
data class DeleteOwnedItemsResponse(@SerializedName("deleted") val deleted: Int)
