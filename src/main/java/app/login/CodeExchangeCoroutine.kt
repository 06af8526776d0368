/*
 * Completes an authorization code exchange by storing the token result off the main thread, then
 * reporting it to the activity.
 */
package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongid.PIDManagementActivity
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse

suspend fun codeExchangeCoroutine(response: TokenResponse?, exception: AuthorizationException?, activity: PIDManagementActivity) {
    withContext(Dispatchers.IO) { updateTokenCoroutine(response, exception) }
    // This runs after the update returns, so the success check sees the new state.
    withContext(Dispatchers.Main) { codeExchangeResultCoroutine(exception, activity) }
}
