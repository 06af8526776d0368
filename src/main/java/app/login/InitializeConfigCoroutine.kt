/*
 * Syncs the stored auth state and, when neither the last authorization request nor the state
 * itself holds a server configuration, replaces it with a fresh state built from the configured
 * service.
 */
package app.login

import id.AuthState as PinkfongID
import net.openid.appauth.AuthState

suspend fun initializeConfigCoroutine() {
    PinkfongID.syncAuthState()
    val authState = PinkfongID.getAuthState()
    if ((authState.lastAuthorizationResponse?.request?.configuration
            ?: authState.authorizationServiceConfiguration) == null) {
        val config = PinkfongID.pidConfig
        val serviceConfig = config.serviceConfig
        PinkfongID.setAuthState(AuthState(serviceConfig))
    }
}
