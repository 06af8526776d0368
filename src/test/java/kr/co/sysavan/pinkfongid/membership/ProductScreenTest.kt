/*
 * Drives the membership product screen end to end under Robolectric. setUp starts a local
 * MembershipServer with one product and a header banner, lists two store prices in PlayStore and
 * resets the session to signed out. open() launches ProductActivity through
 * MembershipActivityResultLauncher from a plain host activity and waits for the product list. The
 * tests then tap cards, dialogs and buttons. The server and store answer on other threads, so most
 * waits pump the main looper in idleUntil until a condition holds or a deadline passes; tearDown
 * closes the server after each test.
 */
package kr.co.sysavan.pinkfongid.membership

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.bravarel.BravaRelDialog
import app.gate.GateDialogs
import host.WithProvidersRunner
import host.signInAs
import id.AuthState
import kr.co.sysavan.pinkfongid.PIDManagementActivity
import kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import membership.product.ProductFragment
import membership.product.SubscriptionListFragment
import membershipserver.MembershipServer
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.billing.PlayStore
import java.time.Duration

/** The product screen as MainActivity/MyPageActivity open it, on the membership server and the unpaid store stand-ins. */
@RunWith(WithProvidersRunner::class)
class ProductScreenTest {

    /**
     * A getter, not a stored value, so it reads whatever application Robolectric set up for the
     * test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt in setUp for each test; tests add products or ownership to it mid-test, or close it
     * before opening the page to make the load fail.
     */
    private lateinit var server: MembershipServer

    @Before
    fun setUp() {
        // The duration is 30 days in seconds (30 × 24 × 3600 = 2,592,000); the banner address is
        // the one the header test expects the header click to open.
        server = MembershipServer().product("perm.ptv.ko.pinkfong", "Pinkfong", 30L * 24 * 3600)
            .banner("https://www.pinkfong.example/event").start()
        // Reset before listing, so the store knows only the two products below for this test.
        PlayStore.reset()
        // The long is the price in micros (9,900 × 1,000,000), matching the display string; P1M is
        // a one-month ISO 8601 period. The second listing has no server product until a test adds
        // one, so the page starts with one card.
        PlayStore.list("perm.ptv.ko.pinkfong", "subs", "₩9,900", 9_900_000_000L, "P1M")
        PlayStore.list("perm.ptv.ko.ani", "subs", "₩5,900", 5_900_000_000L, "P1M")
        // The host's media: the gate's button sound decodes as on a device.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // An AppAuth state built only from the service configuration holds no tokens, so every
        // test starts signed out.
        AuthState.setAuthState(net.openid.appauth.AuthState(AuthState.pidConfig.serviceConfig))
    }

    @After
    fun tearDown() = server.close()

    /** A session whose access token names the user, as the sign-in's code exchange stores and publishes it. */
    private fun signIn(userId: Long) {
        signInAs(userId)
        // Runs after signInAs, so the sync sees the session that call just stored.
        AuthState.syncAuthState()
    }

    /**
     * The condition is never true, so this always pumps the looper for the full ms (300 by
     * default) rather than stopping early.
     */
    private fun idle(ms: Long = 300) = idleUntil(ms) { false }

    /** Runs the main looper until done holds (the server and store answer on other threads), at most ms. */
    private fun idleUntil(ms: Long = 10_000, done: () -> Boolean) {
        // The deadline is wall-clock time, because the replies come from real threads and not from
        // Robolectric's paused clock.
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The short sleep lets the other threads post their replies between polls. On timeout
            // the loop just returns, leaving the next assertion to fail.
            Thread.sleep(20)
        }
    }

    /** Opens the screen through the program's launcher, from a host screen, and waits for the page. */
    private fun open(): ProductActivity {
        // Created but not started: an ActivityResultRegistry registration must happen before the
        // lifecycle reaches STARTED.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        // The result callback is empty; these tests check the result code on the screen itself
        // instead.
        val page = MembershipActivityResultLauncher.MembershipPage(host.get().activityResultRegistry) {}
        page.register(host.get())
        host.start().resume()
        page.launch()
        // Robolectric only records the started intent, so the test builds ProductActivity from it
        // itself.
        val intent = shadowOf(host.get()).nextStartedActivity
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        // The cast is needed because viewModel is exposed through a generic value; the wait ends
        // once products holds anything.
        idleUntil { activity.viewModel.value.let { it as membership.ui.ProductViewModel<*> }.products.value != null }
        return activity
    }

    /**
     * Robolectric does not lay out views by itself; measuring unspecified and laying out 1000 ×
     * 3000 px creates the view holders that findViewHolderForAdapterPosition returns.
     */
    private fun ProductActivity.list(): RecyclerView =
        findViewById<RecyclerView>(R.id.product_list).apply { measure(0, 0); layout(0, 0, 1000, 3000) }

    private fun ProductActivity.tapProduct(position: Int) {
        // The !! throws if that position has no laid-out holder.
        list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.purchase_able_touch_area).performClick()
        idle()
    }

    /**
     * Throws ClassCastException if the newest dialog is the gate or another non-AlertDialog.
     */
    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun BravaRelDialog.answer(correct: Boolean) {
        // The gate is answered by the button at the sum's index; with operands 3 and 4 the correct
        // tap is button 7 and the wrong one is button 8, and a sum of 9 wraps the wrong tap to 0.
        val sum = leftOperandText.text.toString().toInt() + rightOperandText.text.toString().toInt()
        numberButtons.value[if (correct) sum else (sum + 1) % 10].performClick()
        // Advances the looper's clock past the delayed work the tap schedules, which real-time
        // idling alone would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Only a correct answer leads to a follow-up AlertDialog; a wrong one has nothing to wait
        // for.
        if (correct) idleUntil { ShadowDialog.getLatestDialog() is AlertDialog } else idle()
    }

    @Test
    fun aWrongGateAnswerIsReportedToTheCaller() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var wrong = 0
        // The second lambda runs on success and the third counts failures.
        GateDialogs.show(host, { Unit }, { wrong++ })
        val gate = ShadowDialog.getLatestDialog() as BravaRelDialog
        gate.answer(correct = false)
        assertEquals(1, wrong)
        assertTrue(gate.isShowing)
    }

    @Test
    fun pageListsTheServersProductsWithStorePricesAndBackReturnsToTheCaller() {
        val activity = open()
        val card = activity.list().findViewHolderForAdapterPosition(0)!!.itemView
        // One card, because only one of the two store listings exists on the server.
        assertEquals(1, activity.list().adapter!!.itemCount)
        assertEquals("Pinkfong", card.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.sale_price_text).text.startsWith("₩9,900"))

        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(103, shadowOf(activity).resultCode)
    }

    @Test
    fun pageThatFailsToLoadShowsFailedCardsAndTheServerError() {
        // Closing the server before open makes the first product request fail, not a later one.
        server.close()
        val activity = open()
        assertEquals(3, activity.list().adapter!!.itemCount)
        assertEquals(2, activity.list().adapter!!.getItemViewType(0))
        assertEquals(app.getString(R.string.membership_http_server_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signedOutTapAsksForLoginAndTheSignInThenOffersThatProduct() {
        val activity = open()
        activity.tapProduct(0)
        val dialog = latestAlert()
        assertEquals(app.getString(R.string.require_login_when_purchase_subs), dialog.message())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(PIDManagementActivity::class.java.name, login.component!!.className)

        // The session must exist before the login result arrives; the "t" token in the result
        // extras is not what signs the user in.
        signIn(7)
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("access_token", "t"))
        // Waits for any dialog other than the login prompt. Getting the duplicate_subscribe
        // confirmation shows that the tap resumed with the same product after sign-in.
        idleUntil { ShadowDialog.getLatestDialog() !== dialog }
        assertEquals(app.getString(R.string.duplicate_subscribe), latestAlert().message())
    }

    @Test
    fun productNotYetOnSaleShowsItsNoticeInsteadOfThePurchase() {
        // The sale start is in epoch seconds, one hour from now; the added product follows the
        // first, so it is card 1.
        server.product("perm.ptv.ko.ani", "Ani", 30L * 24 * 3600).onSaleFrom("perm.ptv.ko.ani", System.currentTimeMillis() / 1000 + 3600)
        signIn(7)
        val activity = open()
        val card = activity.list().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(app.getString(R.string.schedule_for_sale_btn), card.findViewById<TextView>(R.id.sale_price_text).text.toString())

        activity.tapProduct(1)
        val notice = latestAlert()
        assertEquals(app.getString(R.string.scheduled_for_sale), notice.message())
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button closes the notice and nothing else opens, since the newest dialog is
        // still the notice.
        assertFalse(notice.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() === notice)
    }

    @Test
    fun purchaseGoesThroughTheGateAndTheUnpaidStoreEndsInTheErrorDialog() {
        signIn(7)
        val activity = open()
        // Signed in, so the tap goes straight to the confirmation and skips the login prompt.
        activity.tapProduct(0)
        val confirm = latestAlert()
        assertEquals(app.getString(R.string.duplicate_subscribe), confirm.message())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val gate = ShadowDialog.getLatestDialog() as BravaRelDialog
        gate.answer(correct = false)
        assertTrue(gate.isShowing)
        // A wrong answer neither closes the gate nor opens any other dialog.
        assertTrue(ShadowDialog.getLatestDialog() === gate)

        gate.answer(correct = true)
        assertFalse(gate.isShowing)
        // The correct answer reaches the store, which does not complete the purchase, and the
        // screen reports the unknown error.
        assertEquals(app.getString(R.string.membership_unknown_error), latestAlert().message())
        assertTrue(latestAlert().isShowing)
    }

    @Test
    fun restoreReloadsTheOwnedItemsAndSaysWhetherAnyCameBack() {
        val activity = open()
        activity.findViewById<View>(R.id.restore_btn).performClick()
        // Toasts pile up within a test, so the count is the wait condition: 1 after the first
        // restore, 2 after the second.
        idleUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals(app.getString(R.string.restore_all_fail), ShadowToast.getTextOfLatestToast())

        // User 7 owns the product until an hour from now; signing in afterwards lets the second
        // restore find it and stamp card 0.
        server.own(7, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)
        signIn(7)
        activity.findViewById<View>(R.id.restore_btn).performClick()
        idleUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals(app.getString(R.string.restore_all_success), ShadowToast.getTextOfLatestToast())
        val card = activity.list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.stamp).visibility)
    }

    @Test
    fun hiddenScreenOpensOnlyOnTheEleventhTapAndBackReloadsThePage() {
        val activity = open()
        val hidden = activity.findViewById<View>(R.id.hidden_area)
        // Ten taps are not enough; only the eleventh opens the hidden fragment.
        repeat(10) { hidden.performClick() }
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("hidden_fragment"))

        hidden.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("hidden_fragment") is SubscriptionListFragment)

        // Adding a product while the hidden screen is open shows that back reloads from the
        // server: the list grows to two cards instead of keeping the old one.
        server.product("perm.ptv.ko.ani", "Ani", 30L * 24 * 3600)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.list().adapter!!.itemCount == 2 }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("product_fragment") is ProductFragment)
        assertEquals(2, activity.list().adapter!!.itemCount)
    }

    @Test
    fun headerBannerAndLegalLinksOpenTheirPages() {
        val activity = open()
        activity.findViewById<View>(R.id.header).performClick()
        // The header opens the banner address the server was given in setUp.
        assertEquals("https://www.pinkfong.example/event", shadowOf(activity).nextStartedActivity.dataString)

        activity.findViewById<View>(R.id.privacy_tos).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(app.getString(R.string.privacy_tos_url), link.dataString)
    }
}
