/*
 * Exercises the deep-link screen with app links and the QR scanner with drawn camera frames,
 * against a Realm holding one tab with one channel, bundle and episode "ep-7" whose QR data pairs
 * a web URL with PLAY_7. Each link test builds DeepLinkActivity, waits with started until it
 * launches the next screen, then checks the target class and extras. Some tests also check the
 * pending tab and playlist that AnimationConstants and PlaylistManager hold for the next screen.
 * The scanner tests draw a QR code into a preview frame shaped by the scanner's FrameParams and
 * push it through the camera's preview callback, so decoding runs the scanner's own path. setUp
 * and tearDown reset these process-wide objects and the Registry between tests.
 */
package kr.co.sysavan.pinkfongtv.qr

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import app.core.AnimationConstants
import app.core.Registry
import app.player.PlayItem
import app.player.PlaylistManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.realm.Realm
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.pinkfongtv.realm.BundleModel
import kr.co.sysavan.pinkfongtv.realm.ChannelModel
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel
import kr.co.sysavan.pinkfongtv.realm.Episode_QrModel
import kr.co.sysavan.pinkfongtv.realm.TabModel
import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import app.channel.ui.ChannelBundleFragment
import com.google.android.material.tabs.TabLayout
import me.MainOnData
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import qrweb.QrWebServer
import ue.FrameParams
import java.nio.file.Paths

/** App links into the deep-link screen, and QR frames through the scanner's own decode path. */
@RunWith(host.WithProvidersRunner::class)
class ScanAndDeepLinkTest {

    @Before
    fun setUp() {
        // loaded content: the pinkfong tab with one episode, and the home list
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Wipes earlier tests' rows so the Realm holds only the content built here.
                it.deleteAll()
                // The QR model pairs the web URL with the app link; the offline lookup test
                // depends on this pairing.
                val qr = Episode_QrModel().apply { `realmSet$qrUrl`("https://offline.example/q/7"); `realmSet$qrScheme`(PLAY_7) }
                val episode = EpisodeModel().apply { `realmSet$uuid`("ep-7"); `realmSet$qrModel`(qr) }
                val bundle = BundleModel().apply { episodes.add(episode) }
                val channel = ChannelModel().apply { channel_bundleModels.add(Channel_BundleModel().apply { `realmSet$bundle`(bundle) }) }
                val tab = TabModel().apply { `realmSet$uid`("pinkfong"); channels.add(channel) }
                // copyToRealm copies the whole graph reachable from the tab (channel, bundle,
                // episode and QR) in one call.
                realm.copyToRealm(tab)
                realm.copyToRealm(HomeTabModel())
            }
        }
        // An empty string is what the tests read as "nothing pending".
        AnimationConstants.pendingTab = ""
        AnimationConstants.pendingChannelId = ""
        PlaylistManager.reset()
        ShadowCamera.clearCameraInfo()
        // Registers camera id 0 so the scanner has a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
    }

    private var mainController: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        MainOnData.finish(mainController)
        // the channel Main selected stays registered for later Main screens in this run
        Registry.INSTANCE.channelIdByTab.clear()
    }

    private fun started(activity: Activity): Intent {
        // Polls up to 100 times, 50 ms apart, so background work gets real time to post to the
        // main looper; the first intent found is returned and removed from the shadow's queue.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing started")
    }

    @Test
    fun channelLinkOpensMainOnThatChannelsTab() {
        MainOnData.load()
        // The host names the tab and the path names channel 12.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sysavan-pinkfongtv-ko://pinkfong/12"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).create().get()
        val toMain = started(activity)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(activity.isFinishing)

        // Main takes the pending tab and channel at its start: "pinkfong", its channel 12 ("Animal Songs")
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).also { mainController = it }.setup().get()
        // Advances 1100 ms of looper time so the tab and channel selection Main posts with a delay
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(1, main.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        // The selected channel sits at position 1 of the tab's channel list.
        assertEquals(1, (main.pagerAdapter.getFragment(1) as ChannelBundleFragment).adapter.selectedPosition)
        // Main clears the pending tab once it has used it.
        assertEquals("", AnimationConstants.pendingTab)
    }

    @Test
    fun couponLinkHandsItsProductToMain() {
        // The query's product, source and media come out as the QrIap, QrSource and QrMedia
        // extras.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sysavan-pinkfongtv-ko://openiap?googlemarket_iap=perm.ptv.ko.pinkfong&source=card&media=book"))
        val main = started(Robolectric.buildActivity(DeepLinkActivity::class.java, link).create().get())
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("openiap", main.getStringExtra("Scheme"))
        assertEquals(listOf("perm.ptv.ko.pinkfong", "card", "book"), listOf("QrIap", "QrSource", "QrMedia").map { main.getStringExtra(it) })
    }

    @Test
    fun badLinksEndAtHome() {
        // the app's scheme without a host, or with a stray '%', fails to parse; another link is no dynamic link here
        for (bad in listOf("sysavan-pinkfongtv-ko:nothing", "sysavan-pinkfongtv-ko://pinkfong/100%", "https://links.example/x")) {
            // Every bad link still sends the user to Main with nothing pending and finishes the
            // deep-link screen.
            val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(bad))).create().get()
            assertEquals(MainActivity::class.java.name, started(activity).component!!.className)
            assertEquals("", AnimationConstants.pendingTab)
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * The scanner tests run with the land qualifier, so the scanner uses its landscape resources
     * and frame geometry.
     */
    @Test
    @Config(qualifiers = "land")
    fun qrFrameWithAPlayLinkStartsThePlayer() {
        val text = PLAY_7
        val scanner = scan(text)
        val toLink = started(scanner)
        assertEquals(DeepLinkActivity::class.java.name, toLink.component!!.className)
        assertEquals(text, toLink.dataString)
        // isLocalQr marks the link as coming from a scan.
        assertTrue(toLink.getBooleanExtra("isLocalQr", false))

        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, toLink).create().get()
        val player = started(deepLink)
        assertEquals(TvPlayerActivity::class.java.name, player.component!!.className)
        assertEquals("play", player.getStringExtra("Scheme"))
        assertTrue(player.getBooleanExtra("isQrReader", false) && player.getBooleanExtra("isLocalQr", false))
        // Exactly one item is queued, and it is the Realm's episode.
        assertEquals("ep-7", (PlaylistManager.pendingItems.single() as PlayItem.TitledItem).uuid)
        assertEquals("pinkfong", AnimationConstants.pendingTab)
    }

    @Test
    @Config(qualifiers = "land")
    fun webQrNoServerAnswersIsLookedUpInTheLocalEpisodes() {
        // No server answers this URL, so the scanner finds it in the Realm and hands on the
        // episode's app link instead.
        val toLink = started(scan("https://offline.example/q/7"))
        assertEquals(DeepLinkActivity::class.java.name, toLink.component!!.className)
        assertEquals(PLAY_7, toLink.dataString)
    }

    private fun scan(text: String): QrScannerActivity {
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java).setup().get()
        // the system creates the preview surface
        val holder = scanner.findViewById<SurfaceView>(R.id.qr_scanner_surface_view).holder as ShadowSurfaceView.FakeSurfaceHolder
        // Iterating over a copy keeps the loop intact if a callback adds or removes callbacks
        // during surfaceCreated.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // invokePreviewCallback hands this one frame to the preview callback the scanner
        // registered on the camera.
        shadowOf(scanner.qrCodeScanner.camera!!).invokePreviewCallback(frameWithQr(scanner.qrCodeScanner.frameParams, text))
        return scanner
    }

    @Test
    @Config(qualifiers = "land")
    fun webQrFollowsTheXInAppHeader() {
        // The pages file is read from a path relative to the working directory.
        val server = QrWebServer.start(Paths.get("stubs/qrweb/pages.tsv"))
        try {
            // no x-inapp: the page opens in the browser and the scanner closes
            val outside = scan("https://qr.example/c/8")
            val browser = started(outside)
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://qr.example/c/8", browser.dataString)
            assertTrue(outside.isFinishing)

            // x-inapp: true: the page stays in the app, the scanner stays open
            val inside = scan("https://qr.example/c/7")
            var waited = 0
            // Polls up to 100 × 50 ms for the request the scanner makes off the main thread.
            while (!server.requested().contains("/c/7") && waited++ < 100) Thread.sleep(50)
            // Ten idle rounds give the result time to post back to the main thread.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            // The server records both requests in scan order.
            assertEquals(listOf("/c/8", "/c/7"), server.requested())
            // Nothing is started because the page stays inside the app.
            assertEquals(null, shadowOf(inside).nextStartedActivity)
            assertFalse(inside.isFinishing)
        } finally {
            server.stop()
        }
    }

    private companion object {
        const val PLAY_7 = "sysavan-pinkfongtv-ko://play?uid=ep-7&tab=pinkfong&channel=ch-12&source=card&media=book"
    }

    /** An NV21 preview frame: the QR's modules in the Y plane, inside the scan area, on white. */
    private fun frameWithQr(area: FrameParams, text: String): ByteArray {
        // The row stride of the frame is the full data width, not the scan area's width.
        val w = area.dataWidth
        // NV21 has a Y plane of w * h bytes followed by interleaved chroma of half that; for 1280
        // × 720 that is 921,600 + 460,800 = 1,382,400 bytes, all filled with neutral chroma 0x80.
        val frame = ByteArray(w * area.dataHeight * 3 / 2) { 0x80.toByte() }
        // The Y plane is set to full brightness, giving a white background.
        for (i in 0 until w * area.dataHeight) frame[i] = 0xFF.toByte()
        // Leaves a 10-pixel margin; a 600 × 400 area gives side = 390.
        val side = minOf(area.width, area.height) - 10
        // encode returns a side × side matrix in which true marks a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // Centres the code in the area: left 340, width 600 and side 390 give x0 = 340 + 105 =
        // 445.
        val x0 = area.left + (area.width - side) / 2
        val y0 = area.top + (area.height - side) / 2
        for (y in 0 until side) for (x in 0 until side) {
            // Dark modules become luma 0 at the row-major index (y0 + y) * w + x0 + x.
            if (matrix.get(x, y)) frame[(y0 + y) * w + x0 + x] = 0
        }
        return frame
    }
}
