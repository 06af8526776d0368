/*
 * Keeps purchases in sync with sign-in changes: while the activity is at least STARTED, it
 * collects AuthState.userStateFlow and reacts only when the state differs from the last one
 * recorded. On a change it calls stateListener and then syncPurchases, and the sync callback
 * passes the same state and its result to syncResultListener. The last state lives in the
 * companion object, so all helper instances share it, and it survives helper recreation.
 * showSyncSuccessDialog is separate and must be called by the owner.
 */
package app.core

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import id.AuthState
import kotlinx.coroutines.launch
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R

class MembershipAutoSyncHelper(
    private val activity: AppCompatActivity
) {

    companion object {
        /**
         * Shared by every helper instance, so a state already handled by one instance is not
         * handled again by another.
         */
        @Volatile
        @JvmField var lastPidUserState: AuthState.UserState? = null
    }

    init {
        // Only seeds the state once per process, so a new helper does not treat the current state
        // as a change.
        if (lastPidUserState == null) {
            AuthState.initialize()
            lastPidUserState = AuthState.userStateFlow.value
        }
    }

    public var stateListener: ((AuthState.UserState) -> Unit)? = null
    public var syncResultListener: ((AuthState.UserState, Result<List<String>>) -> Unit)? = null
    @JvmField public var autoSyncEnabled = true

    fun showSyncSuccessDialog(permissions: List<String>) {
        // An empty permission list shows nothing. Otherwise the dialog cannot be dismissed by back
        // or outside taps, only by the button.
        if (permissions.isNotEmpty()) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.membership_sync_success)
                .setPositiveButton(R.string.confirm, DismissClickListener())
                .setCancelable(false)
                .show()
        }
    }

    fun startTracking() {
        activity.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the shared last state
            // filters out any replay of an unchanged state.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AuthState.initialize()
                AuthState.userStateFlow.collect {
                    if (lastPidUserState!! == it) {
                        return@collect
                    }
                    // Recorded even when autoSyncEnabled is false, so changes seen while disabled
                    // are never synced later.
                    lastPidUserState = it

                    if (autoSyncEnabled) {
                        stateListener?.invoke(it)
                        AuthState.helper.syncPurchases(
                            SyncParams(
                                SyncParams.Builder().setCallback { response ->
                                    syncResultListener?.invoke(it, response)
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
