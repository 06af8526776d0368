/*
 * Fetches an access token, optionally forcing a refresh, then delivers the result to the listener
 * on the main thread.
 */
package app.login

import id.AuthState as PinkfongID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAccessTokenCoroutine(forceRefresh: Boolean, additionalParams: Map<String, String>?, callback: PinkfongID.PidListener?) {
    val result = PinkfongID.fetchAccessToken(forceRefresh, additionalParams)
    withContext(Dispatchers.Main) { fetchAccessTokenCallbackCoroutine(callback, result) }
}
