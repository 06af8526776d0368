/*
 * Robolectric tests that start MainActivity on the data set MainOnData loads, select a tab, and
 * check the ChannelBundleFragment's channel list and bundle list. One test signs in a user whose
 * purchase a local MembershipServer reports, and syncs it before opening the tab; another checks
 * the player intent and the playlist that a tile tap leaves. tearDown finishes the stored activity
 * controller.
 */
package app.channel.ui

import android.view.View
import android.widget.TextView
import app.player.PlayItem
import app.player.PlaylistManager
import com.google.android.material.tabs.TabLayout
import episodes.list.BaseEpisodeItemView
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import me.MainOnData
import host.signInAs
import id.AuthState
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams
import membershipserver.MembershipServer
import org.junit.Assert.assertTrue
import java.net.BindException
import app.home.banner.BundleRollingBannerView
import app.home.banner.ChannelBannerView
import kr.co.sysavan.pinkfongtv.realm.ChannelModel
import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The channel tabs of the main screen, built from the served data set. */
@RunWith(host.WithProvidersRunner::class)
class ChannelBundleFragmentTest {

    /**
     * Set by openTab so tearDown can finish the activity; it stays null in a test that never opens
     * one.
     */
    private var controller: ActivityController<MainActivity>? = null


    @After
    fun tearDown() = MainOnData.finish(controller)

    /** Opens the main screen and taps the tab at index; returns that tab's fragment. */
    private fun openTab(index: Int): ChannelBundleFragment {
        val main = MainOnData.start().also { controller = it }.get()
        // idle runs before getFragment so the work queued by the tab selection has finished and
        // the fragment is in place.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        MainOnData.idle()
        return main.pagerAdapter.getFragment(index) as ChannelBundleFragment
    }

    /**
     * Texts of all TextViews under root with the given id, in the order MainOnData.find returns
     * them.
     */
    private fun texts(root: View, id: Int) = MainOnData.find<TextView>(root).filter { it.id == id }.map { it.text.toString() }

    private fun tiles(tab: ChannelBundleFragment) = MainOnData.find<BaseEpisodeItemView>(tab.bundleList!!)

    @Test
    fun channelTabListsItsChannelsAndTheFirstChannelsEpisodesWithFreeMarks() {
        MainOnData.load()
        val tab = openTab(1)
        assertEquals(listOf("Nursery Rhymes", "Animal Songs"), texts(tab.channelList!!, R.id.tv_channel_name))
        assertEquals(listOf("Classic Rhymes", "Action Songs"), texts(tab.bundleList!!, R.id.tv_title))
        val tiles = tiles(tab)
        assertEquals(listOf("Twinkle Twinkle Little Star", "Wheels on the Bus", "Row Row Row Your Boat", "Head Shoulders Knees and Toes",
            "If You're Happy and You Know It"), tiles.map { it.findViewById<TextView>(R.id.tv_item_title).text.toString() })
        // a user without the tab sees the free mark on the free episodes only; the paid ones carry none
        assertEquals(listOf(true, false, false, true, false),
            tiles.map { it.findViewById<View>(R.id.iv_item_free_mark).visibility == View.VISIBLE })
        assertEquals(listOf("Sample content"), MainOnData.find<TextView>(tab.bundleList!!).filter { it.id == View.NO_ID }.map { it.text.toString() })
    }

    @Test
    fun subscriberToTheTabSeesNoFreeMarks() {
        MainOnData.load()
        // The product's period is 30 days in seconds, 30 * 24 * 3600 = 2,592,000; the 30L makes
        // the product a Long.
        val server = MembershipServer().product("perm.ptv.ko.pinkfong", "Pinkfong", 30L * 24 * 3600)
        // User 7 owns the product until one hour from now, in epoch seconds, so the subscription
        // is active throughout the test.
        server.own(7, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)
        startWhenFree(server)
        // server.close runs in finally so a failed assertion does not leave the port bound for the
        // next build.
        try {
            signInAs(7)
            var synced: Any? = null
            // The callback fires asynchronously; any non-null value it delivers marks the sync as
            // finished, whatever that value holds.
            AuthState.helper.syncPurchases(SyncParams.Builder().setCallback { synced = it }.build())
            // Waits up to 10 seconds, running the main looper between 20 ms sleeps so posted
            // callbacks can fire; a timeout only ends the wait and leaves the assertions to fail.
            val deadline = System.currentTimeMillis() + 10_000
            while (synced == null && System.currentTimeMillis() < deadline) {
                MainOnData.idle()
                Thread.sleep(20)
            }
            val tab = openTab(1)
            assertEquals(5, tiles(tab).size)
            assertTrue(tiles(tab).all { it.findViewById<View>(R.id.iv_item_free_mark).visibility == View.GONE })
        } finally {
            server.close()
        }
    }

    /** The stand-in's address is shared with other builds on this machine: wait for it a while. */
    private fun startWhenFree(server: MembershipServer) {
        // Up to 60 tries 500 ms apart, about 30 seconds; the start after the loop is a last try
        // whose BindException fails the test.
        repeat(60) {
            try {
                server.start()
                return
            } catch (busy: BindException) {
                Thread.sleep(500)
            }
        }
        server.start()
    }

    @Test
    fun channelWithTwoBannersRollsThemInsteadOfItsHeadline() {
        MainOnData.load { realm ->
            val channel = realm.where(ChannelModel::class.java).equalTo("id", 11 as Int).findFirst()!!
            // Adds a second banner to channel 11 inside the load callback, before the activity
            // starts, so the tab is built with two banners.
            channel.banners.add(realm.createObject(Channel_BannerModel::class.java).apply {
                file = "https://cdn.example/app.ko/res/channel_11_banner2.png"
                url = "https://guide.example/songs"
            })
        }
        val tab = openTab(1)
        // With two banners no single ChannelBannerView may appear; exactly one rolling view must,
        // with one page and one indicator per banner.
        assertEquals(emptyList<Any>(), MainOnData.find<ChannelBannerView>(tab.bundleList!!))
        val rolling = MainOnData.find<BundleRollingBannerView>(tab.bundleList!!).single()
        assertEquals(2, rolling.binding.bannerPager.adapter!!.count)
        assertEquals(2, rolling.binding.llVpIndicator.childCount)
    }

    @Test
    fun aniEbsTabJoinsBothTabsChannelsAndAChannelTapLoadsItsBundles() {
        MainOnData.load()
        val tab = openTab(3)
        assertEquals(listOf("Little Explorers", "Bedtime Stories"), texts(tab.channelList!!, R.id.tv_channel_name))
        assertEquals(listOf("Into the Forest"), texts(tab.bundleList!!, R.id.tv_title))
        tab.channelList!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        MainOnData.idle()
        assertEquals(1, tab.adapter.selectedPosition)
        assertEquals(listOf("Fairy Tales", "Fables"), texts(tab.bundleList!!, R.id.tv_title))
    }

    @Test
    fun episodeTileStartsThePlayerOnItsBundle() {
        MainOnData.load()
        val tab = openTab(1)
        // "Wheels on the Bus", the second episode of "Classic Rhymes"
        tiles(tab)[1].performClick()
        MainOnData.idle()
        // The tile's click must start the player through startActivityForResult, which Robolectric
        // records on the activity's shadow.
        val started = shadowOf(controller!!.get()).nextStartedActivityForResult.intent
        assertEquals(TvPlayerActivity::class.java.name, started.component!!.className)
        assertFalse(started.getBooleanExtra("isSubscribed", true))
        // Only VideoItem entries are compared, so other item types queued alongside them do not
        // affect the check.
        val videos = PlaylistManager.pendingItems.filterIsInstance<PlayItem.VideoItem>()
        assertEquals(listOf(1001, 1002, 1003), videos.map { it.position })
    }
}
