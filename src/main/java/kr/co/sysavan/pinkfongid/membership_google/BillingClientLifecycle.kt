/*
 * Wraps the callback API of Play Billing in suspend functions. client() builds one BillingClient
 * lazily and reuses it until onDestroy ends and drops it; the next call builds a new one. Queries
 * resume a cancellable coroutine from their callback, while launchBillingFlow parks a
 * CompletableDeferred that onPurchasesUpdated completes, because the result of the flow comes back
 * through the listener. client() alone does not connect, so connect is what brings the client to
 * the ready state.
 */
package kr.co.sysavan.pinkfongid.membership_google

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Owns the Play BillingClient for the whole process: connected while the process is alive, and
 * the one place purchase updates arrive.
 */
class BillingClientLifecycle(private val application: Application) : DefaultLifecycleObserver, PurchasesUpdatedListener {

    private var billingClient: BillingClient? = null

    /** The purchase flow waiting for its update; only one runs at a time. */
    private var pendingPurchase: CompletableDeferred<Pair<BillingResult, List<Purchase>>>? = null

    override fun onCreate(owner: LifecycleOwner) {
        client()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // endConnection is called only on a ready client; the reference is dropped either way.
        billingClient?.let { if (it.isReady) it.endConnection() }
        billingClient = null
    }

    /**
     * Registers this object as the purchases listener, so every purchase update of the client
     * lands in onPurchasesUpdated.
     */
    private fun client(): BillingClient = billingClient ?: BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()
        .also { billingClient = it }

    /** Connects when not yet connected; false when the store is not available. */
    suspend fun connect(): Boolean {
        val client = client()
        // A ready client returns at once without a second startConnection.
        if (client.isReady) return true
        return suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // The isActive checks stop a later disconnect, or a callback after
                    // cancellation, from resuming the continuation a second time, which would
                    // throw.
                    if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    suspend fun querySkuDetails(type: String, skus: List<String>): Pair<BillingResult, List<SkuDetails>> {
        val params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build()
        return suspendCancellableCoroutine { cont ->
            client().querySkuDetailsAsync(params) { result, details -> cont.resume(result to (details ?: emptyList())) }
        }
    }

    suspend fun queryPurchases(type: String): Pair<BillingResult, List<Purchase>> =
        suspendCancellableCoroutine { cont ->
            client().queryPurchasesAsync(type) { result, purchases -> cont.resume(result to purchases) }
        }

    suspend fun consume(purchaseToken: String): BillingResult = suspendCancellableCoroutine { cont ->
        client().consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()) { result, _ ->
            cont.resume(result)
        }
    }

    /** Starts the store's purchase screen and waits for the purchase update it ends with. */
    suspend fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Pair<BillingResult, List<Purchase>> {
        val pending = CompletableDeferred<Pair<BillingResult, List<Purchase>>>()
        // Set before the launch so the update from the purchase screen finds a waiter.
        pendingPurchase = pending
        val launched = client().launchBillingFlow(activity, params)
        if (launched.responseCode != BillingClient.BillingResponseCode.OK) {
            // When the screen fails to open, no update follows, so the waiter is cleared and the
            // launch result comes back with no purchases.
            pendingPurchase = null
            return launched to emptyList()
        }
        return pending.await()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates with no waiting flow are dropped, e.g. one arriving outside launchBillingFlow.
        val pending = pendingPurchase ?: return
        pendingPurchase = null
        pending.complete(result to (purchases ?: emptyList()))
    }

    companion object {
        @JvmField
        @Volatile
        var instance: BillingClientLifecycle? = null
    }
}
