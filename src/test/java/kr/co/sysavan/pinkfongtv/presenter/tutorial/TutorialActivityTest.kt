package kr.co.sysavan.pinkfongtv.presenter.tutorial

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import host.WithProvidersRunner
import id.AuthState
import id.ServiceConfig
import kr.co.sysavan.pinkfongid.PIDManagementActivity
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership_google.BillingClientLifecycle
import membershipserver.MembershipServer
import standin.billing.PlayStore
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit
import signin.SignInServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(WithProvidersRunner::class)
/**
 * The tutorial screen: its pages and skip going on to Main; a login through the sign-in stand-in that
 * runs the purchase sync and shows the sync dialog, whose confirm opens Main.
 */
class TutorialActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SignInServer
    private lateinit var membership: MembershipServer
    private var controller: ActivityController<TutorialActivity>? = null

    private fun start(): TutorialActivity =
        Robolectric.buildActivity(TutorialActivity::class.java).also { controller = it }.setup().get()

    @Before
    fun setUp() {
        server = SignInServer().start()
        membership = MembershipServer().product("perm.ptv.ko.pinkfong", "Pinkfong", 30L * 24 * 3600).start()
        AppContextHolder.set(app)
        app.getSharedPreferences("awesome_membership_storage", 0).edit().clear().commit()
        PlayStore.reset()
        Market.INSTANCE = null
        BillingClientLifecycle.instance = null
        installBrowser()
        // the device's media player: the gate's button sound is a short clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        AuthState.lastLaunchTime = 0
        AuthState.init(app, ServiceConfig.Factory.create().build())
    }

    @After
    fun tearDown() {
        // the screen's sync collector would otherwise outlive the test
        controller?.pause()?.stop()?.destroy()
        server.close()
        membership.close()
    }

    @Test
    fun showsSixPagesAndSkipOpensMain() {
        val activity = start()
        val binding = activity.binding

        assertEquals(6, binding.viewPager.adapter!!.count)
        assertEquals(6, binding.pageIndicator.count)
        binding.viewPager.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, binding.pageIndicator.selection)

        binding.skipButton.performClick()
        assertEquals(MAIN, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginRunsSyncAndShowsDialog() {
        val userId = server.addUser("kid@pid.example", "secret")
        membership.own(userId, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)
        val activity = start()
        activity.binding.loginButton.performClick()
        answerParentalGate()
        val loginRequest = shadowOf(activity).nextStartedActivityForResult
        val pid = signIn(loginRequest.intent) { browse(it, "kid@pid.example", "secret") }
        shadowOf(activity).receiveResult(loginRequest.intent, shadowOf(pid).resultCode, shadowOf(pid).resultIntent)
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.membership_sync_success), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(View.GONE, activity.binding.progressLayout.root.visibility)
        shadowOf(activity).clearNextStartedActivities()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MAIN, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private companion object {
        const val MAIN = "kr.co.sysavan.pinkfongtv.presenter.main.MainActivity"
    }

    /** As in SignInTest: PIDManagementActivity and AppAuth against the stand-in, the browser step by [browser]. */
    private fun signIn(loginIntent: Intent, browser: (Uri) -> Uri): PIDManagementActivity {
        val pid = Robolectric.buildActivity(PIDManagementActivity::class.java, loginIntent).setup().get()
        val authRequest = shadowOf(pid).nextStartedActivityForResult
        val management: ActivityController<AuthorizationManagementActivity> =
            Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authRequest.intent).setup()
        val page = shadowOf(management.get()).nextStartedActivity.data!!
        val redirect = browser(page)
        management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, redirect)).resume()
        val done = shadowOf(management.get())
        shadowOf(pid).receiveResult(authRequest.intent, done.resultCode, done.resultIntent)
        awaitUntil { pid.isFinishing }
        return pid
    }

    /** The browser step: the user's e-mail and password posted to the login page; returns where it redirects. */
    private fun browse(page: Uri, email: String, password: String): Uri {
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("email=$email&password=$password".toByteArray()) }
        assertEquals(302, connection.responseCode)
        return Uri.parse(connection.getHeaderField("Location"))
    }

    /** The parental gate in front of the login: the sum it asks, answered right. */
    private fun answerParentalGate() {
        val gate = ShadowDialog.getLatestDialog()
        val sum = gate.findViewById<TextView>(R.id.operand_left).text.toString().toInt() +
            gate.findViewById<TextView>(R.id.operand_right).text.toString().toInt()
        gate.findViewById<TextView>(app.resources.getIdentifier("num$sum", "id", app.packageName)).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The device's browser, which AppAuth looks for before it opens the login page. */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            versionName = "1.0"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }
}
