/*
 * Runs the tutorial screen under Robolectric with a local sign-in server and membership server.
 * setUp starts both servers, clears membership storage and the cached billing objects, installs a
 * browser for the sign-in page and initialises AuthState. tearDown destroys the screen before
 * closing the servers. The login test follows the whole path: login button, parental gate, sign-in
 * started for a result and driven through the browser, that result handed back to the tutorial,
 * the purchase-sync dialog, then Main.
 */
package kr.co.sysavan.pinkfongtv.presenter.tutorial

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import host.WithProvidersRunner
import host.answerParentalGate
import host.browse
import host.idleUntil
import host.installBrowser
import host.signIn
import id.AuthState
import id.ServiceConfig
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership_google.BillingClientLifecycle
import membershipserver.MembershipServer
import standin.billing.PlayStore
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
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

@RunWith(WithProvidersRunner::class)
/**
 * The tutorial screen: its pages and skip going on to Main; a login through the sign-in stand-in that
 * runs the purchase sync and shows the sync dialog, whose confirm opens Main.
 */
class TutorialActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SignInServer
    private lateinit var membership: MembershipServer
    /**
     * Kept so tearDown can destroy the screen; it stays null in a test that never calls start.
     */
    private var controller: ActivityController<TutorialActivity>? = null

    private fun start(): TutorialActivity =
        Robolectric.buildActivity(TutorialActivity::class.java).also { controller = it }.setup().get()

    @Before
    fun setUp() {
        // Both servers are up before any screen starts, so the sign-in and sync calls have
        // somewhere to go.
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

        // The pager's adapter and the indicator must agree on six pages.
        assertEquals(6, binding.viewPager.adapter!!.count)
        assertEquals(6, binding.pageIndicator.count)
        // false turns off smooth scrolling, so the page changes at once and the indicator follows
        // after the idle.
        binding.viewPager.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, binding.pageIndicator.selection)

        binding.skipButton.performClick()
        assertEquals(MAIN, shadowOf(activity).nextStartedActivity.component!!.className)
        // Skip both starts Main and finishes the tutorial.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginRunsSyncAndShowsDialog() {
        val userId = server.addUser("kid@pid.example", "secret")
        // Owned until one hour from now, in epoch seconds.
        membership.own(userId, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)
        val activity = start()
        activity.binding.loginButton.performClick()
        answerParentalGate()
        // Advances the main looper one second so work the gate posted with a delay runs before the
        // sign-in request is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val loginRequest = shadowOf(activity).nextStartedActivityForResult
        // signIn runs the requested sign-in with the browser form filled with the user's
        // credentials and returns that finished activity, whose result code and intent are handed
        // back below.
        val pid = signIn(loginRequest.intent) { browse(it, "kid@pid.example", "secret") }
        // receiveResult delivers the sign-in result to the tutorial as the system would.
        shadowOf(activity).receiveResult(loginRequest.intent, shadowOf(pid).resultCode, shadowOf(pid).resultIntent)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.membership_sync_success), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The progress overlay is hidden by the time the sync dialog shows.
        assertEquals(View.GONE, activity.binding.progressLayout.root.visibility)
        // Drops the sign-in start recorded earlier, so the next check sees only what the dialog's
        // confirm starts.
        shadowOf(activity).clearNextStartedActivities()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MAIN, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private companion object {
        /**
         * Main is named by class name as a string.
         */
        const val MAIN = "kr.co.sysavan.pinkfongtv.presenter.main.MainActivity"
    }
}
