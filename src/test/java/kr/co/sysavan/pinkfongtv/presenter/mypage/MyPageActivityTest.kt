/*
 * Drives the my-page screen under Robolectric against a local membership server and checks how the
 * user-area row (position 0) and the logout row (position 4) follow the sign-in state. Before any
 * activity is built, setUp resets the membership server, the stored membership preferences, the
 * billing store, the cached market and billing client, and AuthState. Tests sign in through
 * signIn, which writes the tokens and the shared user values before asking AuthState to resync.
 * Logout and purchase sync finish asynchronously, so tests wait on the main looper with idleUntil
 * until the result shows as a dialog or a visibility change.
 */
package kr.co.sysavan.pinkfongtv.presenter.mypage

import android.content.ContentValues
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.core.MembershipAutoSyncHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.LogoutBase
import databinding.UserAreaBase
import host.answerParentalGate
import host.idleUntil
import host.signInAs
import id.AuthState
import id.ServiceConfig
import kr.co.sysavan.pinkfongid.PIDAuthStateShareProvider
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership_google.BillingClientLifecycle
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import membershipserver.MembershipServer
import mypage.MyPageAdapter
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
import kr.co.sysavan.pinkfongid.PIDManagementActivity
import kr.co.sysavan.pinkfongtv.presenter.setting.SettingActivity
import standin.billing.PlayStore

/** My page: the user area and logout row follow the sign-in; logout asks first only while an owned item is active. */
@RunWith(host.WithProvidersRunner::class)
class MyPageActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: MembershipServer
    /**
     * Kept so tearDown can take the screen through pause, stop and destroy; it stays null when a
     * test never calls start.
     */
    private var controller: ActivityController<MyPageActivity>? = null

    @Before
    fun setUp() {
        AppContextHolder.set(app)
        // The product's period is 30 days in seconds: 30 * 24 * 3600 = 2,592,000.
        server = MembershipServer().product("perm.ptv.ko.pinkfong", "Pinkfong", 30L * 24 * 3600).start()
        // commit, not apply, writes the emptied store before any screen reads it.
        app.getSharedPreferences("awesome_membership_storage", 0).edit().clear().commit()
        PlayStore.reset()
        // Nulling the cached singletons makes each test build a fresh market and billing client on
        // this test's application.
        Market.INSTANCE = null
        BillingClientLifecycle.instance = null
        AuthState.init(app, ServiceConfig.Factory.create().build())
        AuthState.reset()
        // as in a new process: the first sync helper takes the current user state as its last one
        MembershipAutoSyncHelper.lastPidUserState = null
        // the device's media player: the gate's button sound is a short clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    @After
    fun tearDown() {
        // The ?. chain skips the lifecycle teardown when no screen was started.
        controller?.pause()?.stop()?.destroy()
        server.close()
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned screen has its
     * list laid out and attached.
     */
    private fun start(): MyPageActivity = Robolectric.buildActivity(MyPageActivity::class.java).also { controller = it }.setup().get()

    /** Signs the user in as the sign-in server would leave it: tokens naming the user, the shared e-mail. */
    private fun signIn(userId: Long, email: String) {
        signInAs(userId)
        // syncAuthState comes last so it reads the tokens and the shared user id and e-mail
        // together; the e-mail is what the user area later shows.
        PIDAuthStateShareProvider.saveValues(ContentValues().apply { put("USERID", userId); put("EMAIL", email) }, false)
        AuthState.syncAuthState()
    }

    private fun MyPageActivity.userArea(): UserAreaBase {
        // Idling first lets pending adapter updates bind before the holder is looked up; the cast
        // throws if position 0 is not bound as a user-area holder.
        shadowOf(Looper.getMainLooper()).idle()
        return (findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0) as MyPageAdapter.UserAreaViewHolder).binding
    }

    private fun MyPageActivity.logoutRow(): LogoutBase {
        shadowOf(Looper.getMainLooper()).idle()
        // Position 4 is the logout row in the list as built; a change in row order makes this cast
        // throw.
        return (findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(4) as MyPageAdapter.LogoutViewHolder).binding
    }

    @Test
    fun signedOutShowsTheLoginRowAndSignedInShowsTheUserAndLogout() {
        val page = start()
        assertEquals(View.VISIBLE, page.userArea().primaryButton.visibility)
        assertEquals(View.GONE, page.userArea().secondaryButton.visibility)
        assertEquals(View.GONE, page.logoutRow().root.visibility)
        // Row 1 opens settings; reading nextStartedActivity also removes that intent, so it cannot
        // be mistaken for the sign-in checked below.
        page.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // the login row, past the parental gate, opens the sign-in
        page.userArea().primaryButton.performClick()
        answerParentalGate()
        // Advances the main looper clock one second so work the gate posted with a delay runs
        // before the started activity is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(PIDManagementActivity::class.java.name, shadowOf(page).nextStartedActivityForResult.intent.component!!.className)

        signIn(7, "kid@pid.example")
        // Lets the auth-state change reach the adapter before the rows are read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.userArea().primaryButton.visibility)
        assertEquals(View.VISIBLE, page.userArea().secondaryButton.visibility)
        assertEquals("kid@pid.example", page.userArea().emailText.text.toString())
        assertEquals(View.VISIBLE, page.logoutRow().root.visibility)
    }

    @Test
    fun logoutWithNoActiveOwnedItemSignsOutWithoutAsking() {
        signIn(7, "kid@pid.example")
        val page = start()
        // Remembers the last dialog shown so far; the identity check after logout proves no new
        // dialog appeared.
        val before = ShadowDialog.getLatestDialog()
        page.logoutRow().logoutButton.performClick()
        // Logout completes asynchronously; idleUntil gives it up to 20,000 ms.
        idleUntil(20_000) { !AuthState.isLoggedIn() }
        assertTrue(ShadowDialog.getLatestDialog() === before)
        idleUntil(20_000) { page.logoutRow().root.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.userArea().primaryButton.visibility)
    }

    @Test
    fun logoutWithAnActiveOwnedItemAsksFirstAndTurnsAutoSyncBackOn() {
        // The item stays owned until one hour from now, in epoch seconds: current millis / 1000 +
        // 3600.
        server.own(7, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)
        val page = start()
        signIn(7, "kid@pid.example")
        // the sign-in's purchase sync loads the owned item and says so
        idleUntil(20_000) { synced() }
        page.logoutRow().logoutButton.performClick()
        // The confirm shows while the user is still signed in; nothing is signed out until a
        // button is pressed.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.logout_confirm), message())
        assertTrue(AuthState.isLoggedIn())
        // The negative button is the one that goes on with the logout, as the wait below shows.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // the logout ends through LogoutCallback, which turns auto sync back on:
        // the same user's next sign-in syncs, and logging out asks again
        idleUntil(20_000) { !AuthState.isLoggedIn() && page.userSyncHelper.autoSyncEnabled }
        signIn(7, "kid@pid.example")
        idleUntil(20_000) { synced() }
        page.logoutRow().logoutButton.performClick()
        assertEquals(app.getString(R.string.logout_confirm), message())
    }

    /**
     * Null when no dialog has been shown yet or the latest one has no message view.
     */
    private fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * True once the latest dialog reports a successful membership sync.
     */
    private fun synced() = message() == app.getString(R.string.membership_sync_success)
}
