/*
 * Starts the shared auth session from a coroutine.
 */
package app.login

import id.AuthState as PinkfongID

suspend fun initializeCoroutine() {
    PinkfongID.initializeSession()
}
