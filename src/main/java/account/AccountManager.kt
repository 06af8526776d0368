/*
 * Exposes the signed-in user's state by reading AuthState's flow on every access, and opens the
 * profile by running the caller's launch.
 */
package account

import id.AuthState
import kotlinx.coroutines.flow.StateFlow

/** The signed-in account as the screens see it: its state flow and the profile page. */
object AccountManager {

    val userStateFlow: StateFlow<AuthState.UserState>
        get() = AuthState.userStateFlow

    /** Opens the profile page through the given launch (it fetches a fresh token first). */
    fun showProfile(launch: () -> Unit) {
        launch()
    }
}
