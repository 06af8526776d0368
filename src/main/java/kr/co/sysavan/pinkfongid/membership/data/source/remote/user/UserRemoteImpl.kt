/*
 * Serves the user calls of the membership layer from an AuthState session: fetch re-syncs the
 * session and reads its current user state, logout resets it, and login launches the session's
 * sign-in intent for a result.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.user

import id.AuthState
import kr.co.sysavan.pinkfongid.membership.data.request.LoginRequest

/** The signed-in PID user, through the app's session. */
class UserRemoteImpl(private val session: AuthState) : UserRemote {

    /** The user state after reading the stored sign-in again. */
    override suspend fun fetchUserInfo(): Any? {
        session.syncAuthState()
        return session.userStateFlow.value
    }

    override suspend fun logout(): Any? {
        session.reset()
        return Unit
    }

    override fun isLoggedIn(): Boolean = session.isSuccessful()

    /** Opens the login screen; its answer comes back to the request's activity. */
    override fun login(loginRequest: LoginRequest): Boolean {
        loginRequest.activity.startActivityForResult(session.createIntent(false), loginRequest.requestCode)
        // Always true: it reports that the screen was started, not that sign-in succeeded.
        return true
    }
}
