/*
 * Folds a token response or error into the stored auth state, then brings the shared provider's
 * refresh token, user id and e-mail in line with it. It edits a copy of the provider's values,
 * writes the copy back only when it differs, and syncs the state again last.
 */
package app.login

import android.content.ContentValues
import android.util.Base64
import id.AuthState as PinkfongID
import kr.co.sysavan.pinkfongid.PIDAuthStateShareProvider
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse
import org.json.JSONObject

/** Applies the token response to the stored auth state and mirrors it to the shared provider. */
suspend fun updateTokenCoroutine(response: TokenResponse?, exception: AuthorizationException?): AuthState {
    val state = PinkfongID.getAuthState()
    state.update(response, exception)
    PinkfongID.setAuthState(state)

    val values = PIDAuthStateShareProvider.getContentValues()
    val updated = ContentValues(values)

    if (response != null) {
        // Keeps the old refresh token when the response carries none.
        response.refreshToken?.let { updated.put("REFRESH_TOKEN", it) }

        val accessToken = response.accessToken
        if (!accessToken.isNullOrEmpty()) {
            val accessTokenSplit = accessToken.split(".")
            // The payload is read only from a dot-separated token; otherwise user id and e-mail
            // stay as before.
            if (accessTokenSplit.size > 1) {
                try {
                    // read user id and e-mail from the token's payload section
                    val decoded = Base64.decode(accessTokenSplit[1], Base64.URL_SAFE)
                    val json = JSONObject(String(decoded))
                    updated.put("USERID", json.optLong("user_id", PinkfongID.DEFAULT_USER_ID))
                    updated.put("EMAIL", json.optString("email", PinkfongID.DEFAULT_EMAIL))
                } catch (e: Exception) {
                    // A malformed payload is logged and skipped, so the token update still
                    // completes.
                    PinkfongID.logger.error("", e)
                }
            }
        }
    } else if (exception?.error == "invalid_grant") {
        // An invalid_grant error clears the stored refresh token, user id and e-mail, while other
        // errors leave them as they are.
        PinkfongID.logger.error("updateAfterTokenResponse. error: invalid_grant", null)
        updated.put("REFRESH_TOKEN", "")
        updated.put("USERID", 0L)
        updated.put("EMAIL", "")
    }

    if (updated != values) {
        PIDAuthStateShareProvider.saveValues(updated, logging = true)
    }

    PinkfongID.syncAuthState()

    return state
}
