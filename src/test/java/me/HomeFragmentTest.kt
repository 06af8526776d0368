/*
 * Checks the home tab of MainActivity on data loaded by MainOnData. It covers the order of the
 * rows, the episode, channel and banner tiles, a banner hidden by its date window, and where each
 * tile leads: a channel tab, the player, a product page, the more-apps page or a reset dialog.
 * Each test calls MainOnData.load, sometimes editing the Realm data first. home then starts the
 * activity and returns the home fragment's list. tearDown closes the screen through
 * MainOnData.finish, so every test starts on a new screen. The titles and uuids checked come from
 * the served data set.
 */
package me

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.channel.ui.ChannelBundleFragment
import app.home.ui.EpisodeItemView
import app.home.ui.HomeBannerView
import app.home.ui.HomeChannelView
import app.home.ui.HomeFooterView
import app.player.PlayItem
import app.player.PlaylistManager
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.data.NpkDownload
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import kr.co.sysavan.moreapps.MoreAppsView
import org.robolectric.android.controller.ActivityController

/** The home tab as the main screen shows it first, built from the served data set. */
@RunWith(host.WithProvidersRunner::class)
class HomeFragmentTest {

    /**
     * Kept so tearDown can close the activity; it stays null if a test fails before home runs.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = MainOnData.finish(controller)

    private fun home(): View {
        val main = MainOnData.start().also { controller = it }.get()
        // Page 0 of the pager adapter is the home tab, whose list holds every row checked below.
        val fragment = main.pagerAdapter.getFragment(0) as HomeFragment
        return fragment.recyclerView!!
    }

    @Test
    fun homeShowsItsSectionsInOrderWithTheirTiles() {
        MainOnData.load()
        val list = home()
        // find walks the whole tree, so only views whose parent is the list itself count as rows.
        val rows = MainOnData.find<View>(list).filter { it.parent === list }
        assertEquals(listOf("HomeBannerView", "LinearLayout", "SectionTitleLayout", "LinearLayout", "SectionItemLayout",
            "SectionItemLayout", "SectionBannerView", "HomeFooterView"), rows.map { it.javaClass.simpleName })
        val titles = MainOnData.find<TextView>(list).filter { it.id == R.id.tv_title }.map { it.text.toString() }
        assertEquals(listOf("Popular songs", "Channels"), titles)
        // four episode tiles with the titles of a main episode, four channel tiles (3 + 1)
        val episodes = MainOnData.find<EpisodeItemView>(list)
        assertEquals(listOf("Twinkle Twinkle Little Star", "Wheels on the Bus", "Row Row Row Your Boat", "Head Shoulders Knees and Toes"),
            episodes.map { it.findViewById<TextView>(R.id.tv_item_title).text.toString() })
        val channels = MainOnData.find<HomeChannelView>(list)
        assertEquals(4, channels.size)
        // a channel tile holds one tile of its layout, whose "new" mark follows the channel's badge
        assertEquals(1, channels[0].childCount)
        // both banners are in their window: two pages, two dots
        val banner = MainOnData.find<HomeBannerView>(list).single()
        // Both banners fall inside their dates, so the pager has two pages and the indicator two
        // dots.
        assertEquals(2, banner.binding.bannerPager.adapter!!.count)
        assertEquals(2, banner.binding.llVpIndicator.childCount)
    }

    @Test
    fun bannerOutsideItsDateWindowIsNotShown() {
        MainOnData.load { realm ->
            val banners = realm.where(HomeTabModel::class.java).findFirst()!!.main_banners
            // With that end date, the first banner falls outside its window and only one page is
            // left; the edit runs in load's transaction, before the screen reads the data.
            banners[0]!!.conditions!!.end_date = "20200101000000"
        }
        val banner = MainOnData.find<HomeBannerView>(home()).single()
        assertEquals(1, banner.binding.bannerPager.adapter!!.count)
        // one page has no dots
        assertEquals(0, banner.binding.llVpIndicator.childCount)
    }

    /** The channel's tab page and its bundle titles once the main screen has settled. */
    private fun shownChannel(main: MainActivity, tabIndex: Int): Pair<Int, List<String>> {
        // Idles first so that a tab page built on demand exists, checks that the pager moved to
        // tabIndex, then returns the channel adapter's selected position and the titles under the
        // bundle list.
        MainOnData.idle()
        assertEquals(tabIndex, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        val tab = main.pagerAdapter.getFragment(tabIndex) as ChannelBundleFragment
        return tab.adapter.selectedPosition to MainOnData.find<TextView>(tab.bundleList!!).filter { it.id == R.id.tv_title }.map { it.text.toString() }
    }

    @Test
    fun channelTileSelectsThatChannelsTab() {
        MainOnData.load()
        val list = home()
        // "Bedtime Stories" (31), the second channel of the "ani-ebs" tab, whose page is not built yet
        MainOnData.find<HomeChannelView>(list)[3].performClick()
        // Tab 3 shows channel position 1 with its two bundles, so the click both switched tabs and
        // chose the channel on a page it had to build.
        assertEquals(1 to listOf("Fairy Tales", "Fables"), shownChannel(controller!!.get(), 3))
    }

    @Test
    fun channelBannerSelectsThatChannelsTab() {
        MainOnData.load()
        val banner = MainOnData.find<HomeBannerView>(home()).single()
        // the first banner opens "Animal Songs" (12), the second channel of the "pinkfong" tab
        MainOnData.all(banner.binding.bannerPager).first { it.id == R.id.iv_image }.let { it.parent as View }.performClick()
        assertEquals(1 to listOf("Farm Friends"), shownChannel(controller!!.get(), 1))
    }

    @Test
    fun promosOpenTheirPages() {
        MainOnData.load()
        val list = home()
        val main = controller!!.get()
        // the footer opens the product page
        MainOnData.find<HomeFooterView>(list).single().performClick()
        MainOnData.idle()
        assertEquals("kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity",
            shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        // the fixed banner lays the more-apps page over the screen
        val banner = MainOnData.find<HomeBannerView>(list).single()
        banner.binding.bannerFrame.performClick()
        MainOnData.idle()
        val moreApps = MainOnData.find<MoreAppsView>(main.findViewById(android.R.id.content)).single()
        // The view's start URL carries a utm_source query.
        assertTrue(moreApps.startUrl.startsWith("https://moreapps.example/?utm_source="))
        // a link banner goes through the parental gate first
        MainOnData.all(banner.binding.bannerPager).filter { it.id == R.id.iv_image }[1].let { it.parent as View }.performClick()
        MainOnData.idle()
        assertEquals("BravaRelDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
    }

    @Test
    fun episodeTileStartsThePlayerOnTheSectionsEpisodes() {
        MainOnData.load()
        val list = home()
        val main = controller!!.get()
        // "Wheels on the Bus", the second episode of the section
        MainOnData.find<EpisodeItemView>(list)[1].performClick()
        MainOnData.idle()
        // nextStartedActivityForResult takes the recorded start off the shadow's list, so each
        // start is read once.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(TvPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("home", started.getStringExtra("tabName"))
        // Using true as the default makes this fail if the extra is missing, not only when it is
        // true.
        assertFalse(started.getBooleanExtra("isSubscribed", true))
        // The whole section, four videos, is queued in PlaylistManager, including the clicked
        // episode's uuid.
        val videos = PlaylistManager.pendingItems.filterIsInstance<PlayItem.VideoItem>()
        assertEquals(4, videos.size)
        assertTrue(videos.any { it.uuid == "2cfe3457-faf5-5bfb-a283-fa3188f60d2a" })
    }

    @Test
    fun longPressOnADownloadedEpisodeOffersToResetIt() {
        MainOnData.load()
        val tiles = MainOnData.find<EpisodeItemView>(home())
        // an episode not downloaded has nothing to reset
        tiles[0].performLongClick()
        MainOnData.idle()
        // No dialog for the first tile shows that an episode without a downloaded file offers no
        // reset.
        assertNull(ShadowDialog.getLatestDialog())
        // The second tile's cache entry gets a data size of 3 and a file of three bytes, so its
        // long press finds a download to reset.
        val npk = NpkDownload.Cache.get("2cfe3457-faf5-5bfb-a283-fa3188f60d2a").apply {
            setDataSize(3)
            file.parentFile!!.mkdirs()
            file.writeBytes(byteArrayOf(1, 2, 3))
        }
        tiles[1].performLongClick()
        MainOnData.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.initialize_episode), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainOnData.idle()
        // Confirming deletes the cached file and shows the completion toast.
        assertFalse(npk.file.exists())
        assertEquals(app.getString(R.string.initialize_episode_completed), ShadowToast.getTextOfLatestToast())
    }
}
