/*
 * Robolectric tests of the main screen over content that a ContentServer serves from
 * stubs/contentserver/data. setUp clears Realm and preferences, takes the list data from the
 * bundled asset, runs the data-table fetch the cover would run, and resets the playlist, the
 * background music and the network state, so every test starts Main on the same data. The tests
 * drive tabs, episode tiles, the back key, tab-bar buttons, intent extras and EventBus TabPosition
 * posts, and set state on the servers (patch events, store products, memberships). They then check
 * the started activity, toast or dialog. Dialogs and Room writes complete off the main thread, so
 * those tests wait with idleUntil.
 */
package kr.co.sysavan.pinkfongtv.presenter.main

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.channel.ui.ChannelBundleFragment
import app.core.AppUtils
import app.core.BgmPlayer
import app.core.LoadDataStep
import app.download.ListData
import app.download.VersionConfig
import app.http.await
import app.http.newGetCall
import app.model.content.TabPosition
import app.player.PlaylistManager
import com.google.android.material.tabs.TabLayout
import com.gun0912.tedpermission.TedPermissionActivity
import android.content.ContentValues
import contentserver.ContentServer
import host.answerParentalGate
import host.idleUntil
import host.signInAs
import id.AuthState
import kr.co.sysavan.pinkfongid.PIDAuthStateShareProvider
import membershipserver.MembershipServer
import episodes.list.BaseEpisodeItemView
import io.realm.Realm
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.CoverActivity
import kr.co.sysavan.pinkfongtv.presenter.PinkfongStoreWebActivity
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity
import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity
import kr.co.sysavan.pinkfongtv.qr.QrScannerActivity
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel
import kr.co.sysavan.pinkfongtv.realm.TabModel
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.SSNetworkState
import kr.co.sysavan.sspatcher.db.PatcherDatabase
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import patcher.Patcher
import patchserver.VersionServer
import standin.billing.PlayStore

/** The main screen on the data the cover screen loads from the content stand-in. */
@RunWith(host.WithProvidersRunner::class)
class MainActivityTest {

    private lateinit var server: ContentServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        // commit rather than apply, so the cleared preferences are written before anything reads
        // them.
        AppUtils.getPreferences().edit().clear().commit()
        server = ContentServer.start(File("stubs/contentserver/data"))
        // The data object of the bundled default list becomes Patcher's list data, so no patch
        // download is needed before the fetch.
        val list = JSONObject(app.assets.open("default_list_data.json").reader().readText()).getJSONObject("data")
        Patcher.listData = ListData(list)
        // With no version config there is no event popup, unless a test parses one as the event
        // test does.
        Patcher.versionConfig = null
        // The fetch must succeed, because it fills Realm with the tabs, channels and bundles every
        // test reads.
        assertTrue(runBlocking { LoadDataStep.fetchDataTable() })
        PlaylistManager.reset()
        BgmPlayer.mediaPlayer = null
        // Robolectric reports no default-network callback: the connection the device would report
        SSNetworkState.networkConnectedState.value = true
        // The channel's background music goes to Robolectric's media player, which plays any source
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun tearDown() {
        server.close()
        runCatching { controller?.pause()?.stop()?.destroy() }
    }

    /**
     * A fixed 1100 ms of looper time, used after UI actions so that posted and delayed work has
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * The controller is kept for tearDown and for the recreate in the scheme test.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    /** Shows the "pinkfong" channel tab and returns its fragment. */
    private fun pinkfongTab(activity: MainActivity): ChannelBundleFragment {
        // Index 1 is the channel tab; selecting it and idling lets the pager create the fragment
        // before it is fetched.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        return activity.pagerAdapter.getFragment(1) as ChannelBundleFragment
    }

    /**
     * A depth-first walk that collects episode tiles in view order; the children of a tile are not
     * searched.
     */
    private fun tiles(v: View): List<BaseEpisodeItemView> =
        if (v is BaseEpisodeItemView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { tiles(v.getChildAt(it)) } else emptyList()

    @Test
    fun mainShowsTheTabsAndAChannelTabListsItsChannelsAndEpisodes() {
        val activity = start()
        // Four tabs come from the fetched data.
        assertEquals(4, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        val fragment = pinkfongTab(activity)
        assertEquals(listOf("Nursery Rhymes", "Animal Songs"), fragment.adapter.channels.map { (it as kr.co.sysavan.pinkfongtv.realm.ChannelModel).name })
        val titles = tiles(fragment.bundleList!!).map { it.episodeModel.title }
        assertEquals(listOf("Twinkle Twinkle Little Star", "Wheels on the Bus", "Row Row Row Your Boat"), titles.take(3))
    }

    @Test
    fun tappingAnEpisodeStartsThePlayerOnItsBundle() {
        val activity = start()
        // The second tile is tapped, so the check below shows that the whole bundle is queued, not
        // only the tapped episode.
        val tile = tiles(pinkfongTab(activity).bundleList!!)[1]
        tile.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TvPlayerActivity::class.java.name, started.component!!.className)
        // With a default of true, a false result means the extra was present and false, since no
        // membership exists.
        assertFalse(started.getBooleanExtra("isSubscribed", true))
        Realm.getDefaultInstance().use { realm ->
            val bundle = realm.where(TabModel::class.java).equalTo("uid", "pinkfong").findFirst()!!
                .channels.first()!!.channel_bundleModels.first()!!.bundle!!
            // The pending VideoItems match the bundle's episodes in the same order.
            assertEquals(bundle.episodes.map { it.uuid }, PlaylistManager.pendingItems.filterIsInstance<app.player.PlayItem.VideoItem>().map { it.uuid })
        }
    }

    @Test
    fun aRegionBlockedBundleGivesTheDialogInstead() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r -> r.where(Channel_BundleModel::class.java).findAll().forEach { it.setPlayable(false) } }
        }
        val activity = start()
        tiles(pinkfongTab(activity).bundleList!!)[0].performClick()
        // No player is started: the tap only raises the dialog.
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.not_play_region), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun backOnceShowsTheToastAndTwiceExits() {
        val activity = start()
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.exit_program), ShadowToast.getTextOfLatestToast())
        // One press only warns; the second press within the toast's window finishes.
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theTabBarButtonsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val activity = start()
        activity.findViewById<View>(R.id.tab_setting).performClick()
        assertEquals(MyPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.tab_event).performClick()
        assertEquals(ProductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // QR: the camera permission first, then the scanner
        activity.findViewById<View>(R.id.tab_qr).performClick()
        // The permission request is started from the application context, which is why
        // shadowOf(app) is read here and not the activity.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, ask.component!!.className)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Granting first means the permission activity reports success as soon as it is built, and
        // Main then starts the scanner.
        Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup()
        assertEquals(QrScannerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The hidden store button asks the parents' sum first
        activity.findViewById<View>(R.id.pinkfong_store).performClick()
        answerParentalGate()
        idle()
        assertEquals(PinkfongStoreWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * One event as JSON with an alert dialog; its start and end are 14-digit year-to-second
     * strings.
     */
    private fun alertEvent(id: String, start: String, end: String, message: String) = JSONObject()
        .put("event_id", id).put("start_date", start).put("end_date", end)
        .put("dialog", JSONObject().put("type", "alert").put("title", "Event").put("message", message).put("ok_btn", "OK").put("close_btn", "Close"))

    @Test
    fun theActiveEventOfThePatchShowsOverMainAndOkIsRecorded() {
        val app = RuntimeEnvironment.getApplication()
        // The version server is closed once the config has been read, so the popup depends only on
        // Patcher.versionConfig.
        VersionServer.start(File("stubs/patchserver/data"), "list_data_ko.json").use { version ->
            version.events.put(alertEvent("spring_old", "20200101000000", "20200131235959", "Winter songs"))
                .put(alertEvent("spring", "20260101000000", "20991231235959", "Spring songs"))
            // The version config as the cover's patch step reads it (Patcher keeps it for the popup job)
            val text = runBlocking(Dispatchers.IO) { AppContextHolder.httpClient.newGetCall(Patcher.versionUrl).await().body!!.string() }
            // The same parser the patch step uses, so the popup job sees both events.
            Patcher.versionConfig = VersionConfig.VersionConfigParser.parse(JSONObject(text))
        }
        start()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the event whose window is current shows; the event whose end has passed is skipped.
        assertEquals("Spring songs", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val dao = PatcherDatabase.getInstance(app).eventPopupRecordDao()
        // Room keeps its queries off the main thread
        idleUntil { runBlocking(Dispatchers.IO) { dao.findByEventId("spring") }?.controlClickCount == 1L }
        // The expired event never showed, so it has no record.
        assertNull(runBlocking(Dispatchers.IO) { dao.findByEventId("spring_old") })
    }

    /**
     * Builds Main with string extras and records its controller for tearDown.
     */
    private fun startWith(vararg extras: Pair<String, String>): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()
    }

    @Test
    fun aPlaySchemeHandsItsExtrasToThePlayerAndTheTutorialsExtraOpensTheProductPage() {
        val play = startWith("Scheme" to "play", "QrMedia" to "m1")
        val started = shadowOf(play).nextStartedActivity
        assertEquals(TvPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("m1", started.getStringExtra("QrMedia"))
        // recreated with the same intent (a rotation), Main does not start the player again
        assertNull(shadowOf(controller!!.recreate().get()).nextStartedActivity)
        // The first Main is taken down here, because startWith replaces controller and tearDown
        // would reach only the second.
        controller!!.pause().stop().destroy()
        val product = startWith("go_product_activity" to "")
        assertEquals(ProductActivity::class.java.name, shadowOf(product).nextStartedActivity.component!!.className)
    }

    @Test
    fun aQrPurchaseTheStoreDoesNotCompleteEndsInTheRestoreDialog() {
        // Clears products and purchases left in the store by earlier tests.
        PlayStore.reset()
        PlayStore.list("pinkfongtv.ko.1year_subscription", "subs", "₩59,000", 59_000_000_000L, "P1Y")
        // The purchase starts from the extra alone, with no tap; the store never completes it.
        val activity = startWith("QrIap" to "pinkfongtv.ko.1year_subscription")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.membership_sync_fail_for_logged_in), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The progress view is hidden again once the flow ends in the dialog.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun homeTilesJumpToATabOrAChannelsTab() {
        val activity = start()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // a channel id finds its tab ("Animal Songs" is in "pinkfong") and that channel is selected
        EventBus.getDefault().post(TabPosition(12))
        idle()
        assertEquals(1, tabs.selectedTabPosition)
        // Channel 12 is the second channel of that tab, so it sits at position 1.
        assertEquals(1, (activity.pagerAdapter.getFragment(1) as ChannelBundleFragment).adapter.selectedPosition)
        // "ebs" and "ani" share one tab
        EventBus.getDefault().post(TabPosition("ebs", -1))
        idle()
        // Index 3 is the last of the four tabs.
        assertEquals(3, tabs.selectedTabPosition)
    }

    @Test
    fun withoutContentMainHandsOverToTheCover() {
        // The data fetched in setUp is wiped again, so Main finds no content.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        val activity = start()
        assertEquals(CoverActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSignInWhileMainIsUpSyncsTheMembershipAndSaysItCameBack() {
        AuthState.reset()
        // A product with a 30-day period: 2 592 000 seconds.
        val membership = MembershipServer().product("perm.ptv.ko.pinkfong", "Pinkfong", 30L * 24 * 3600).start()
        try {
            // User 7 owns the product until one hour from now, given in seconds since the epoch.
            membership.own(7, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)
            val activity = start()
            // Main is already up before the sign-in, so the membership sync must come from the
            // auth change and not from start.
            idle()
            // the session as the sign-in leaves it (see SignInTest): tokens naming the user, the shared e-mail
            signInAs(7)
            PIDAuthStateShareProvider.saveValues(ContentValues().apply { put("USERID", 7L); put("EMAIL", "kid@pid.example") }, false)
            // Makes the new session visible, and Main reacts to it by syncing the membership.
            AuthState.syncAuthState()

            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The platform AlertDialog class here, unlike the androidx dialogs in the other tests.
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertEquals(activity.getString(R.string.membership_sync_success), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            // Closed and reset even on failure, so neither the server nor the session leaks into
            // later tests.
            membership.close()
            AuthState.reset()
        }
    }
}
