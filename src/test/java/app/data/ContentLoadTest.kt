/*
 * Runs LoadDataStep.fetchDataTable against a ContentServer serving a directory of JSON files, then
 * checks the Realm rows and preferences the load leaves. setUp empties the default Realm and the
 * preferences, starts the server, and hands Patcher the bundled list data. Each entry under
 * "default" names a file whose name carries a hash, so a test that puts a new name there points
 * the next load at a new file. Some tests copy the data to a temporary directory, write an edited
 * file beside the original and restart the server on the copy. server.requests shows which files
 * were downloaded.
 */
package app.data

import android.app.Application
import app.core.AppUtils
import app.core.LoadDataStep
import app.download.ListData
import contentserver.ContentServer
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import kr.co.sysavan.pinkfongtv.realm.ChannelModel
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel
import kr.co.sysavan.pinkfongtv.realm.TabModel
import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel
import kr.co.sysavan.sscore.AppContextHolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import patcher.Patcher
import java.io.File

/** The cover screen's data steps against the content server stand-in and its data set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentLoadTest {

    /**
     * Reassigned by tests that restart the server on a copied directory; tearDown closes whichever
     * server is current.
     */
    private lateinit var server: ContentServer
    /**
     * Tests edit its "default" entries after setUp and expect the next fetchDataTable call to use
     * the new file names.
     */
    private lateinit var list: JSONObject

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.set(app)
        Realm.init(app)
        // deleteRealmIfMigrationNeeded drops the file on a schema change instead of failing;
        // deleteRealm then removes any earlier test's data, so each test loads into an empty
        // database.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build())
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
        // Clears every stored preference, so cover_img_x_url can only come from this load.
        AppUtils.getPreferences().edit().clear().commit()
        // The path is relative to the working directory of the test run.
        server = ContentServer.start(File("stubs/contentserver/data"))
        // The bundled list data, as the patch step hands it over
        list = JSONObject(app.assets.open("default_list_data.json").reader().readText()).getJSONObject("data")
        Patcher.listData = ListData(list)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun loadingFillsTheQueriesTheScreensRun() = runBlocking {
        assertTrue(LoadDataStep.fetchDataTable())
        assertTrue(LoadDataStep.isContentReady())
        assertEquals("https://cdn.example/app.ko/res/parent/cover_winter.png", AppUtils.getPrefString("cover_img_x_url"))
        Realm.getDefaultInstance().use { realm ->
            val tab = realm.where(TabModel::class.java).equalTo("uid", "pinkfong").findFirst()!!
            assertEquals(listOf("Nursery Rhymes", "Animal Songs"), tab.channels.where().findAll().map { it.name })
            // One query covers the channels of two tabs through the tabs back-link; the expected
            // list also fixes the order in which they are returned.
            val aniEbs = realm.where(ChannelModel::class.java).equalTo("tabs.uid", "ani").or().equalTo("tabs.uid", "ebs").findAll()
            assertEquals(listOf("Little Explorers", "Bedtime Stories"), aniEbs.map { it.name })
            val bundle = tab.channels.first().channel_bundleModels.first().getBundle()
            assertEquals(listOf("Twinkle Twinkle Little Star", "Wheels on the Bus", "Row Row Row Your Boat"), bundle.episodes.map { it.title })
            val uuid = bundle.episodes[1]!!.uuid
            // Walks from an episode uuid back up to its tab in one link path: channels, bundle
            // links, bundle, episodes.
            assertEquals("pinkfong", realm.where(TabModel::class.java)
                .equalTo("channels.channel_bundleModels.bundle.episodes.uuid", uuid).findFirst()!!.uid)
            // The link row is looked up by its bundle's id and must be playable once the load is
            // done.
            assertTrue(realm.where(Channel_BundleModel::class.java).equalTo("bundle.id", bundle.id).findFirst()!!.isPlayable)
            val home = realm.where(HomeTabModel::class.java).findFirst()!!
            assertEquals(listOf("Popular songs", "Channels"), home.sections.map { it.title })
            assertEquals(2, home.main_banners.size)
        }
    }

    @Test
    fun unchangedHashesDoNotReload() = runBlocking {
        assertTrue(LoadDataStep.fetchDataTable())
        assertTrue(LoadDataStep.fetchDataTable())
        // Files starting with "props_" are left out so only content files count: across two calls
        // each of the three files is requested once, because no name changed.
        val content = server.requests.filter { !it.startsWith("props_") }
        assertEquals(listOf("tab_channels_ko_8c21.json", "bundles_ko_51d0.json", "home_tab_ko_e4b7.json"), content)
    }

    @Test
    fun changedHashReloadsOntoTheStoredRows() = runBlocking {
        assertTrue(LoadDataStep.fetchDataTable())
        // a new bundles file: same bundles, one episode renamed
        val data = kotlin.io.path.createTempDirectory("content").toFile()
        File("stubs/contentserver/data").copyRecursively(data)
        // Only the hash part of the name differs from the original, and that new name is what
        // makes the next load download the file again.
        File(data, "bundles_ko_51d1.json").writeText(File(data, "bundles_ko_51d0.json").readText().replace("Wheels on the Bus", "Wheels on the Big Bus"))
        // The running server serves the original directory, so it is closed and a new one is
        // started on the copy.
        server.close()
        server = ContentServer.start(data)
        list.getJSONObject("default").put("bundles", "bundles_ko_51d1.json")
        assertTrue(LoadDataStep.fetchDataTable())
        Realm.getDefaultInstance().use { realm ->
            val bundle = realm.where(TabModel::class.java).equalTo("uid", "pinkfong").findFirst()!!
                .channels.first().channel_bundleModels.first().getBundle()
            assertEquals(listOf("Twinkle Twinkle Little Star", "Wheels on the Big Bus", "Row Row Row Your Boat"), bundle.episodes.map { it.title })
            // Exactly one episode has the new title and none has the old one, so the reload
            // changed the stored rows rather than adding a second set.
            assertEquals(1, realm.where(EpisodeModel::class.java).equalTo("title", "Wheels on the Big Bus").findAll().size)
            assertEquals(0, realm.where(EpisodeModel::class.java).equalTo("title", "Wheels on the Bus").findAll().size)
        }
    }

    @Test
    fun partsLeftEmptyOnTheServerKeepTheHomeAndTheReadinessCheck() = runBlocking {
        val data = kotlin.io.path.createTempDirectory("content").toFile()
        File("stubs/contentserver/data").copyRecursively(data)
        server.close()
        server = ContentServer.start(data)
        // the first home episode with images null still loads, with no images
        File(data, "home_tab_ko_e4b8.json").writeText(File(data, "home_tab_ko_e4b7.json").readText()
            .replaceFirst(Regex("\"images\": \\[[^\\]]*\\]"), "\"images\": null"))
        list.getJSONObject("default").put("home_tab", "home_tab_ko_e4b8.json")
        assertTrue(LoadDataStep.fetchDataTable())
        Realm.getDefaultInstance().use { realm ->
            val home = realm.where(HomeTabModel::class.java).findFirst()!!
            assertEquals(listOf("Popular songs", "Channels"), home.sections.map { it.title })
            // The first episode now has 0 images and the other three keep 1 each.
            assertEquals(listOf(0, 1, 1, 1), home.sections.first().episodes.map { it.images.size })
        }
        // a first channel with no bundles yet: not ready, which the check answers instead of throwing
        File(data, "tab_channels_ko_8c22.json").writeText(File(data, "tab_channels_ko_8c21.json").readText()
            .replaceFirst(Regex("\"bundles\": \\[[^\\]]*\\]"), "\"bundles\": []"))
        list.getJSONObject("default").put("tab_channels", "tab_channels_ko_8c22.json")
        assertFalse(LoadDataStep.fetchDataTable())
        assertFalse(LoadDataStep.isContentReady())
    }

    @Test
    fun missingDownloadFailsTheStepForTheRetryDialog() = runBlocking {
        // The server has no file under this name; the request is still made, as the last assertion
        // shows, and since setUp emptied the Realm nothing is ready.
        list.getJSONObject("default").put("bundles", "bundles_ko_0000.json")
        assertFalse(LoadDataStep.fetchDataTable())
        assertFalse(LoadDataStep.isContentReady())
        assertTrue("bundles_ko_0000.json" in server.requests)
    }
}
