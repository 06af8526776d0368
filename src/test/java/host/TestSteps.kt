/*
 * Helpers that tests call to drive the main looper and to sign a user in. signInAs writes a
 * finished AppAuth state directly, while signIn plays the whole AppAuth flow. In that flow
 * PIDManagementActivity starts AuthorizationManagementActivity, which opens the login page in the
 * browser that installBrowser registers. browse posts the credentials and returns the redirect,
 * which is fed back before the result reaches PIDManagementActivity. answerParentalGate solves the
 * gate dialog's addition.
 */
package host

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import id.AuthState
import kr.co.sysavan.pinkfongid.PIDManagementActivity
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

// Steps several tests take the same way: waiting on the main looper, a signed-in session, the sign-in through AppAuth
// against the sign-in stand-in, and the parental gate's sum.

/** Runs the main looper until [condition] holds; fails after [timeoutMillis]. */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    // The condition is checked before each round, so one that already holds returns without
    // idling; a timeout throws IllegalStateException with "timed out".
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The device's browser, which AppAuth looks for before it opens the login page. */
fun installBrowser() {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    // Any package will do as long as its activity handles VIEW with BROWSABLE and DEFAULT for http
    // and https.
    val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
    pm.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        versionName = "1.0"
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature("00"))
    })
    // addActivityIfNotPresent leaves an existing entry alone, so a second call does not add the
    // activity twice.
    pm.addActivityIfNotPresent(browser)
    pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
}

/** The session of a signed-in user: an access token whose payload names the user, as the sign-in server issues it. */
fun signInAs(userId: Long) {
        // For user 7 the payload is the JSON {"user_id":7}, base64url-encoded without padding; it
        // becomes the middle of three dot-separated parts, while the outer parts are fixed text.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"user_id\":$userId}".toByteArray())
        val request = TokenRequest.Builder(AuthState.pidConfig.serviceConfig, AuthState.pidConfig.clientId)
            .setGrantType("refresh_token").setRefreshToken("refresh").build()
        val state = net.openid.appauth.AuthState(AuthState.pidConfig.serviceConfig)
        // The token expires one hour (3,600,000 ms) from now, so no refresh falls due during a
        // test; passing null as the exception makes this a successful token response.
        state.update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("h.$payload.s")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).setRefreshToken("refresh").build(), null)
        AuthState.setAuthState(state)
}

/**
 * Runs PIDManagementActivity with the login intent: AppAuth's activity opens the login page in
 * the browser, [browser] does what the user does there and returns the redirect, which goes
 * back the way the redirect receiver sends it; then the code exchange runs to the end.
 */
fun signIn(loginIntent: Intent, browser: (Uri) -> Uri): PIDManagementActivity {
    val pid = Robolectric.buildActivity(PIDManagementActivity::class.java, loginIntent).setup().get()
    // The activity PIDManagementActivity started for a result carries AppAuth's authorization
    // request intent.
    val authRequest = shadowOf(pid).nextStartedActivityForResult
    val management: ActivityController<AuthorizationManagementActivity> =
        Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authRequest.intent).setup()
    // The management activity starts the browser with the login page; that intent's data is the
    // page URI.
    val page = shadowOf(management.get()).nextStartedActivity.data!!
    val redirect = browser(page)
    // Pausing, delivering the redirect as a new intent and resuming follows the order in which an
    // activity in front receives onNewIntent.
    management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(RuntimeEnvironment.getApplication(), redirect)).resume()
    val done = shadowOf(management.get())
    // The management activity's result code and intent go back to PIDManagementActivity under the
    // same request intent; it then runs the code exchange, and idleUntil waits until it finishes.
    shadowOf(pid).receiveResult(authRequest.intent, done.resultCode, done.resultIntent)
    idleUntil { pid.isFinishing }
    return pid
}

/** The browser step: the user's e-mail and password posted to the login page; returns where it redirects. */
fun browse(page: Uri, email: String, password: String): Uri {
    val connection = URL(page.toString()).openConnection() as HttpURLConnection
    // Redirects are not followed, so the 302's Location header can be returned rather than
    // fetched.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.doOutput = true
    // Fields are written as given, without URL encoding.
    connection.outputStream.use { it.write("email=$email&password=$password".toByteArray()) }
    assertEquals(302, connection.responseCode)
    // The Location header is parsed as sent, whatever its scheme.
    return Uri.parse(connection.getHeaderField("Location"))
}

/** The parental gate that is showing: taps the number key of the sum it asks. */
fun answerParentalGate() {
    val gate = ShadowDialog.getLatestDialog()
    val sum = gate.findViewById<TextView>(R.id.operand_left).text.toString().toInt() +
        gate.findViewById<TextView>(R.id.operand_right).text.toString().toInt()
    val app = RuntimeEnvironment.getApplication()
    // The keys have ids num0, num1 and so on, so the sum picks the key: with 3 and 4 showing, num7
    // is clicked.
    gate.findViewById<View>(app.resources.getIdentifier("num$sum", "id", app.packageName)).performClick()
}
