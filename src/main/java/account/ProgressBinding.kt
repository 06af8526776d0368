package account

import billing.UnpaidBilling
import id.AuthState

/** The start-up's purchase sync: the billing helper it waits for, and what follows the sync. */
object ProgressBinding {
    /** Billing (membership) is not in the build yet: its stand-in answers unpaid. */
    val helper: UnpaidBilling
        get() = UnpaidBilling.INSTANCE

    /** A purchase sync has finished: the session keeps its time. */
    fun onSyncFinished() {
        AuthState.lastSyncTime = System.currentTimeMillis()
    }
}
