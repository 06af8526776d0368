/*
 * Tests sign-in from end to end: a host screen's launcher starts the management screen, the host
 * helpers drive the browser login against a local server, and the result comes back to the
 * launcher's callback, the account state flow and the shared provider's values. setUp gives each
 * test a fresh server, the app context, a browser and a newly initialised AuthState, and tearDown
 * closes the server. The first test signs in and then resets. The second test first stores a
 * session and then checks that a failed code exchange wipes it.
 */
package kr.co.sysavan.pinkfongid

import account.AccountManager
import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.login.PidException
import host.WithProvidersRunner
import host.browse
import host.idleUntil
import host.installBrowser
import host.signIn
import id.AuthState
import id.ServiceConfig
import kr.co.sysavan.sscore.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import signin.SignInServer

/** Sign-in through the login launcher, PIDManagementActivity and AppAuth against the stand-in server. */
@RunWith(WithProvidersRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {

    /** A screen holding the login launcher the way MyPageActivity / TutorialActivity do. */
    class Host : AppCompatActivity() {
        /**
         * Collects every LoginResult the launcher reports, so the test can require exactly one.
         */
        val results = mutableListOf<AuthState.LoginResult>()
        /**
         * The launcher is registered while the field initialises, before onCreate; androidx
         * requires result launchers to register before their owner reaches STARTED.
         */
        val login = PinkfongIDActivityResultLauncher.Login(activityResultRegistry) { results += it }
            .apply { register(this@Host) }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SignInServer

    @Before
    fun setUp() {
        server = SignInServer().start()
        AppContextHolder.set(app)
        installBrowser()
        // Clears the launch time an earlier test left, so that test's timing cannot affect this
        // test's first launch.
        AuthState.lastLaunchTime = 0
        AuthState.init(app, ServiceConfig.Factory.create().build())
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun loginStoresTokensAndUserAndLogoutClearsThem() {
        val userId = server.addUser("kid@pid.example", "secret")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        host.login.launchLogin()
        // The captured request is needed twice: its intent drives signIn, and receiveResult must
        // be given the same intent to reach the right launcher.
        val loginRequest = shadowOf(host).nextStartedActivityForResult
        // a second tap within 2 s starts nothing
        host.login.launchLogin()
        assertNull(shadowOf(host).nextStartedActivityForResult)

        // signIn runs the management activity; the lambda answers the browser's login page with
        // the credentials added to the server.
        val pid = signIn(loginRequest.intent) { browse(it, "kid@pid.example", "secret") }
        assertEquals(Activity.RESULT_OK, shadowOf(pid).resultCode)
        // Robolectric does not route results between activities, so the management screen's result
        // is handed to the host by hand; this fires the launcher's callback.
        shadowOf(host).receiveResult(loginRequest.intent, shadowOf(pid).resultCode, shadowOf(pid).resultIntent)

        assertTrue(host.results.single().success)
        assertEquals(AuthState.UserState(true, "kid@pid.example"), AccountManager.userStateFlow.value)
        val shared = PIDAuthStateShareProvider.getContentValues()
        assertEquals(userId, shared.getAsLong("USERID"))
        assertEquals("kid@pid.example", shared.getAsString("EMAIL"))
        // Kept for the end of the test, where the server must stop holding this token after the
        // reset.
        val refreshToken = AuthState.getAuthState().refreshToken!!
        assertEquals(refreshToken, shared.getAsString("REFRESH_TOKEN"))

        AuthState.reset()

        assertFalse(AccountManager.userStateFlow.value.loggedIn)
        // After the reset the shared refresh token reads as an empty string, not null.
        assertEquals("", PIDAuthStateShareProvider.getContentValues().getAsString("REFRESH_TOKEN"))
        // The server drops the token only some time after reset returns, so the test polls instead
        // of asserting at once.
        idleUntil { !server.hasRefreshToken(refreshToken) }
    }

    @Test
    fun rejectedCodeClearsTheStoredSignInAndReportsTheError() {
        server.addUser("kid@pid.example", "secret")
        // A successful first sign-in stores a session, so the test can show that the failed
        // exchange clears it.
        signIn(AuthState.createIntent(false)) { browse(it, "kid@pid.example", "secret") }
        assertTrue(AuthState.isLoggedIn())

        // the browser comes back with a code the server never issued
        val pid = signIn(AuthState.createIntent(false)) { login ->
            Uri.parse(login.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", "not-issued")
                .appendQueryParameter("state", login.getQueryParameter("state")).build()
        }

        // A rejected exchange ends with RESULT_CANCELED. parseOutcome still tells it apart from a
        // user cancel: it is neither success nor canceled, and it carries an UnknownException.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pid).resultCode)
        val outcome = AuthState.parseOutcome(shadowOf(pid).resultIntent)
        assertFalse(outcome.success || outcome.canceled)
        assertTrue(outcome.error is PidException.UnknownException)
        assertFalse(AuthState.isLoggedIn())
        val shared = PIDAuthStateShareProvider.getContentValues()
        assertEquals("", shared.getAsString("REFRESH_TOKEN"))
        // Once the session is wiped, the shared user id falls back to DEFAULT_USER_ID.
        assertEquals(AuthState.DEFAULT_USER_ID, shared.getAsLong("USERID"))
    }
}
