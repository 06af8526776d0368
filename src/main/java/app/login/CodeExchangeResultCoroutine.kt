/*
 * Ends the login activity according to whether the exchange succeeded, either passing the access
 * token back to the caller or failing with an error.
 */
package app.login

import android.app.Activity
import android.content.Intent
import id.AuthState as PinkfongID
import kr.co.sysavan.pinkfongid.PIDManagementActivity
import net.openid.appauth.AuthorizationException

suspend fun codeExchangeResultCoroutine(exception: AuthorizationException?, activity: PIDManagementActivity) {
    if (PinkfongID.isSuccessful()) {
        val resultIntent = Intent()
        resultIntent.putExtra("access_token", PinkfongID.getAuthState().accessToken)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()

        PinkfongID.finishSession()
        PinkfongID.lastSyncTime = 0
    } else {
        PinkfongID.logger.error("Authorization Code exchange failed" + (exception?.error ?: ""), null)
        // A null exception still fails the activity, using a generic server error in its place.
        activity.finishWithError(exception ?: AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.SERVER_ERROR, null))
    }
}
