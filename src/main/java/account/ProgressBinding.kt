/*
 * Forwards to AuthState: the billing helper is read from it on every access, and a finished sync
 * stamps AuthState.lastSyncTime with the current clock in milliseconds.
 */
package account

import app.membership.BillingClient
import id.AuthState

/** The start-up's purchase sync: the billing helper it waits for, and what follows the sync. */
object ProgressBinding {
    val helper: BillingClient
        get() = AuthState.helper

    /** A purchase sync has finished: the session keeps its time. */
    fun onSyncFinished() {
        AuthState.lastSyncTime = System.currentTimeMillis()
    }
}
