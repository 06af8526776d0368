/*
 * Hands a token fetch result to the listener, doing nothing when the listener is null.
 */
package app.login

import id.AuthState as PinkfongID

suspend fun fetchAccessTokenCallbackCoroutine(callback: PinkfongID.PidListener?, result: PinkfongID.PidResult) {
    callback?.onResult(result)
}
