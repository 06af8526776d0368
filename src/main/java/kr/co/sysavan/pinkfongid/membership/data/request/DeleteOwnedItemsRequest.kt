/*
 * Carries the rg token, which may be null, and the id of the item to delete.
 */
package kr.co.sysavan.pinkfongid.membership.data.request

/** Deletion of the owned items registered under an rg token. */
sealed class DeleteOwnedItemsRequest : Request {
    class Google(private val token: String?, private val itemId: Long) : DeleteOwnedItemsRequest() {
        fun token() = token
        fun itemId() = itemId
    }
}
