/*
 * Carries a store's receipts in the shape each store gives them: one record per purchase for Play,
 * and a user id with receipt ids for Amazon. ConsumeResult names the sku and token of a finished
 * consume.
 */
package kr.co.sysavan.pinkfongid.membership.data

/**
 * Store receipts handed to the membership server for registration.
 */
sealed class IAPReceipts {
    /** Play purchases: the signed purchase JSON and its signature, one pair per purchase. */
    data class Google(val receipts: List<Receipt>) : IAPReceipts() {
        data class Receipt(val productId: String, val purchaseToken: String, val originalJson: String, val signature: String)
    }

    data class Amazon(val userId: String, val receiptIds: List<String>) : IAPReceipts()
}

/** Result of consuming a bought item. */
data class ConsumeResult(val sku: String, val purchaseToken: String)
