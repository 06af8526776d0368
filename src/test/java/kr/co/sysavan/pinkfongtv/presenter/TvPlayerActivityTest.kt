/*
 * Robolectric tests of the player screen over episodes that a local MediaServer serves as npk
 * packages. setUp wipes Realm and resets the shared singletons (PlaylistManager,
 * NpkDownloadManager, SessionState, AnimationConstants), because they outlive any activity and
 * would otherwise carry one test's playlist or timers into the next. Each test opens the player
 * through play or a hand-built intent and uses runUntil to wait for a download to set currentNpk.
 * Since no frame is ever decoded, the tests then invoke the helper's onFirstFrame or onComplete
 * themselves to move playback on. The tests cover next and previous, the intro and the end-of-list
 * return, region blocking, the non-subscriber preview limit, free episodes, the screen lock and
 * the watching-time limit.
 */
package kr.co.sysavan.pinkfongtv.presenter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import app.core.AnimationConstants
import app.core.NpkDownloadManager
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.pinkfongtv.realm.BundleModel
import kr.co.sysavan.pinkfongtv.realm.ChannelModel
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel
import kr.co.sysavan.pinkfongtv.realm.TabModel
import app.core.SessionState
import app.data.NpkDownload
import app.dialog.JumpDialogFragment
import app.dialog.WatchingTimeLimitDialog
import app.player.PlayItem
import app.player.PlayerStatus
import app.player.PlaylistManager
import io.realm.Realm
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel
import kr.co.sysavan.pinkfongtv.realm.config.Thumbnail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.media.MediaServer
import java.time.Duration
import java.util.UUID
import kotlin.random.Random

/**
 * The player screen over episodes served by the media stand-in. There are no decoders under
 * Robolectric: ExoPlayer gets the npk: media but renders no frame, so the tests drive the
 * program's own paths (download statuses, the player's first-frame callback).
 */
@RunWith(host.WithProvidersRunner::class)
class TvPlayerActivityTest {

    private lateinit var server: MediaServer
    private lateinit var app: Application
    /**
     * Set by play or by a test's own buildActivity, so tearDown can take down whichever activity
     * was built; it stays null if none was.
     */
    private var controller: ActivityController<TvPlayerActivity>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Tab, channel and popup rows written by one test would change the flow of the next, so
        // the default Realm is emptied first.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        PlaylistManager.reset()
        // A download scope or current package left from a previous test must not be picked up by
        // the new activity.
        NpkDownloadManager.scope = null
        NpkDownloadManager.currentNpk = null
        // Only the limit test sets a watching limit; every other test expects no limit dialog.
        SessionState.watchingLimitSeconds = 0
        AnimationConstants.pendingTab = ""
        AnimationConstants.pendingChannelId = ""
        SessionState.watchedSeconds = 0
        // A new server per test, so registered episodes and blocked regions never carry over.
        server = MediaServer.start()
    }

    @After
    fun tearDown() {
        server.close()
        // Wrapped so that a failure while taking down an activity that already finished does not
        // mask the test's own result; the server is closed first in any case.
        runCatching { controller?.pause()?.stop()?.destroy() }
    }

    /** Opens the player on episodes as the main screen does (playlist, intros, extras); the third VideoItem field is the episode's isFree. */
    private fun play(vararg uuids: String, subscribed: Boolean, free: Boolean = false): TvPlayerActivity {
        uuids.forEach { PlaylistManager.pendingItems.add(PlayItem.VideoItem(it, 1, free, false, 1, 1)) }
        PlaylistManager.loadIntrosFrom(0)
        val intent = Intent(app, TvPlayerActivity::class.java).putExtra("isSubscribed", subscribed).putExtra("tabName", "pinkfong")
        return Robolectric.buildActivity(TvPlayerActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /**
     * Checks the condition, draining the main looper and sleeping 10 ms between checks so download
     * threads can post. It gives up silently after 20 s of wall time and leaves the failure to the
     * assertions that follow. The final idle runs callbacks posted just as the condition became
     * true.
     */
    private fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Serves random bytes of the given size under a fresh UUID. The size sets how much must
     * download: for example 700 000 bytes clears the 600 KiB check below.
     */
    private fun episode(size: Int): String = UUID.randomUUID().toString().also { server.addEpisode(it, Random.nextBytes(size)) }

    @Test
    fun episodesOfAListStreamFromTheirDownloadsOnceEnoughIsOnDisk() {
        val first = episode(700_000)
        val uuid = episode(700_000)
        val activity = play(first, uuid, subscribed = true)
        val player = activity.player
        // With subscribed = true the first item's download starts playback, which sets currentNpk.
        runUntil { player.currentNpk != null }
        assertEquals(first, player.currentNpk!!.uuid)
        // Without a decoder the first-frame callback never fires on its own, so it is invoked here
        // to let the screen act as if playback had begun.
        player.playerHelper.onFirstFrame!!.invoke(player.playerHelper)
        // One second of looper time lets the work scheduled by the first frame run before the
        // buttons are pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Previous before the first episode only says so; Next: the second one downloads and plays
        activity.controller.panelBinding.prevButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.play_noti_first_song), ShadowToast.getTextOfLatestToast())
        activity.controller.panelBinding.nextButton.performClick()
        runUntil { player.currentNpk?.uuid == uuid }

        // the download listener started playback on the npk: URI of the episode's package
        val npk = player.currentNpk!!
        assertEquals(uuid, npk.uuid)
        // The "enough on disk" of the test name: more than 614 400 bytes of the 700 000 served.
        assertTrue(npk.file.length() > 600 * 1024)
        val uri = player.playerHelper.player.currentMediaItem!!.localConfiguration!!.uri
        assertEquals("npk", uri.scheme)
        // The media item's URI names the downloaded package file as its path, and the entity query
        // names the entry inside it.
        assertEquals(npk.file.absolutePath, uri.path)
        assertEquals("movie.mp4", uri.getQueryParameter("entity"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun introPlaysFirstAndTheListsEndTakesAQrViewerToTheEpisodesTab() {
        val uuid = episode(700_000)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // One tab holding one channel (id 12) whose only bundle contains this episode, so
                // the end of the list can be mapped back to a tab and a channel.
                val bundle = BundleModel().apply { episodes.add(EpisodeModel().apply { `realmSet$uuid`(uuid) }) }
                val channel = ChannelModel().apply { `realmSet$id`(12); channel_bundleModels.add(Channel_BundleModel().apply { `realmSet$bundle`(bundle) }) }
                it.copyToRealm(TabModel().apply { `realmSet$uid`("pinkfong"); channels.add(channel) })
            }
        }
        // as the deep-link screen opens it for a scanned play link
        PlaylistManager.pendingItems.add(PlayItem.TitledItem(uuid, "book", "card"))
        PlaylistManager.loadIntrosFrom(0)
        // isQrReader makes the end of the list lead back to Main on the episode's tab; a plain
        // play would not do this.
        val intent = Intent(app, TvPlayerActivity::class.java).putExtra("isSubscribed", true).putExtra("isQrReader", true)
        val activity = Robolectric.buildActivity(TvPlayerActivity::class.java, intent).also { controller = it }.setup().get()
        val player = activity.player

        // a pinkfong tab without intro data plays the bundled intro first, then the episode
        assertEquals(-1, (player.currentVideo as PlayItem.IntroItem).introId)
        // Completing the intro by hand moves on to the episode, which must download before
        // currentNpk is set.
        player.playerHelper.onComplete!!.invoke(player.playerHelper)
        runUntil { player.currentNpk != null }
        assertEquals(uuid, player.currentNpk!!.uuid)

        // past the list's end: result 1 with the episode, and Main opens on its tab and channel
        player.playerHelper.onComplete!!.invoke(player.playerHelper)
        runUntil { activity.isFinishing }
        // Result 1 is the end-of-list result, unlike RESULT_CANCELED in the region test.
        assertEquals(1, shadowOf(activity).resultCode)
        assertEquals(uuid, shadowOf(activity).resultIntent.getStringExtra("uuid"))
        // Main reads these shared values when it opens to pick its tab and channel; the channel id
        // is stored as a string.
        assertEquals("pinkfong" to "12", AnimationConstants.pendingTab to AnimationConstants.pendingChannelId)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun regionBlockedEpisodeShowsTheRegionMessageAndEnds() {
        val uuid = episode(10_000)
        // The server refuses this episode for the region, so its download fails.
        server.blockRegion(uuid)
        val activity = play(uuid, subscribed = true)

        // The activity finishes from the download failure alone; the test invokes no player
        // callback.
        runUntil { activity.isFinishing }

        assertEquals(app.getString(R.string.not_play_region), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun nonBuyerStopsAtThePreviewLimitWithThePurchasePopup() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A purchase popup with key 1, listed for the same tab the player is opened with,
                // so popup data exists when the preview ends.
                val popup = it.createObject(PurchasePopupModel::class.java, 1)
                popup.uri = "https://store.example/membership"
                popup.thumbnail = it.createObject(Thumbnail::class.java).apply { medium = "https://cdn.example/popup.png" }
                popup.tabs.add("pinkfong")
            }
        }
        // 2.2 MB, so a 30 % partial download (660 000 bytes) stays far short of the whole file and
        // isDownloaded stays false.
        val uuid = episode(2_200_000)
        val activity = play(uuid, subscribed = false)
        val player = activity.player
        runUntil { player.currentNpk != null }
        // a non-buyer gets the partial download (30 %)
        assertFalse(NpkDownload.Cache.get(uuid).isDownloaded)

        // the first frame: preview mode; without a decoder the duration stays unknown, so the
        // preview time is already used up at the view's next position check
        player.playerHelper.onFirstFrame!!.invoke(player.playerHelper)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.playerView.previewMode)
        // Two seconds of looper time let the position check run and open the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") is JumpDialogFragment)
        // Any state other than Play passes, so either a pause or a stop counts as stopping at the
        // limit.
        assertTrue(player.playState.value != PlayerStatus.Play)
    }

    @Test
    fun freeEpisodeHasNoPreviewLimit() {
        val uuid = episode(700_000)
        val activity = play(uuid, subscribed = false, free = true)
        val player = activity.player
        // Waiting for the full download shows that free = true lifts the partial download for a
        // non-subscriber.
        runUntil { NpkDownload.Cache.get(uuid).isDownloaded }
        // a free episode downloads in full and plays without the preview
        player.playerHelper.onFirstFrame!!.invoke(player.playerHelper)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.playerView.previewMode)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun lockBlocksTheBackKeyUntilTheThreeStepUnlock() {
        val activity = play(episode(700_000), subscribed = true)
        val player = activity.player
        runUntil { player.currentNpk != null }
        player.playerHelper.onFirstFrame!!.invoke(player.playerHelper)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val panel = activity.controller.panelBinding

        panel.lockButton.performClick()
        assertTrue(activity.controller.locked)
        // While the screen is locked the back key is swallowed and the activity keeps running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(activity.isFinishing)

        val now = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN is sent; the 4 s of looper time that follow carry the unlock through
        // its remaining steps.
        panel.unlockArea.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(activity.controller.locked)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Once the screen is unlocked, the same back key finishes the player.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun watchingTimeLimitPausesWithItsDialog() {
        // A 3 s limit, which the 4 s of idling below passes.
        SessionState.watchingLimitSeconds = 3
        val activity = play(episode(10_000), subscribed = true)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") is WatchingTimeLimitDialog)
        assertTrue(activity.player.playState.value != PlayerStatus.Play)
        // Once the limit job has fired and paused playback, no job is left in SessionState.
        assertEquals(null, SessionState.limitTimerJob)
    }
}
