/*
 * Checks that values published to Firebase Remote Config reach the app's Realm ConfigModel and,
 * through that model, the player's intro queue. fetch empties the default Realm and creates a
 * FirebaseApp only if none exists yet. It then publishes each key, runs the app's own
 * fetch-and-activate callback and drains the main looper. unpublish clears the recorded keys after
 * every test. The first test polls Realm until the intros appear. The second serves an intro file
 * from a temporary directory, waits until it is cached, stores a tab holding one episode, and asks
 * PlaylistManager what it queues first.
 */
package app.core

import app.data.CachedFile
import app.player.PlayItem
import app.player.PlaylistManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import contentserver.ContentServer
import host.idleUntil
import io.realm.Realm
import kr.co.sysavan.pinkfongtv.realm.BundleModel
import kr.co.sysavan.pinkfongtv.realm.ChannelModel
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel
import kr.co.sysavan.pinkfongtv.realm.TabModel
import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel
import kr.co.sysavan.sscore.AppContextHolder
import me.MainOnData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files

@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class RemoteConfigLoadTest {
    /**
     * A key is recorded only after its publish call returns, so a publish that throws is not
     * cleared afterwards.
     */
    private val published = mutableListOf<String>()

    @After
    fun unpublish() {
        // Runs after every test, whether it passed or failed, publishing null for each key that
        // test published.
        published.forEach { FirebaseRemoteConfig.publish(it, null) }
    }

    /** Publishes the values on the console, then the app fetches them into a fresh Realm. */
    private fun fetch(vararg values: Pair<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        // on a device: Realm.init in App.onCreate, FirebaseApp from the google-services values (none here)
        Realm.init(app)
        // Every fetch starts from an empty Realm, so a ConfigModel or tab written by an earlier
        // test cannot answer this test's queries.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        // A FirebaseApp is created only once per application; the options are fixed values that
        // the shown code never reads back.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:0:android:0").setApiKey("key").setProjectId("ptv").build())
        }
        values.forEach { (key, value) -> FirebaseRemoteConfig.publish(key, value).also { published += key } }

        // as CoverActivity.navigateNext does
        val remoteConfig = RemoteConfig.remoteConfigLazy.value
        // onFetchCompleted receives the finished task whether the fetch succeeded or not; the
        // listener is posted to the main looper, which is why the looper is idled right after.
        remoteConfig.firebaseConfig.fetchAndActivate().addOnCompleteListener { remoteConfig.onFetchCompleted(it) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun fetchedValuesLandInConfigModel() {
        // what the console holds for the app; the main menu's uid names a tab config no value holds
        fetch("intro_videos" to """[{"id":7,"url":{"medium":"https://cdn.example/intro/7_m.mp4","high":"https://cdn.example/intro/7_h.mp4"}}]""",
            "intro_video" to """{"id":3,"url":{"medium":"https://cdn.example/intro/3_m.mp4","high":"https://cdn.example/intro/3_h.mp4"}}""",
            "main_watching_menu_uid" to "pinkfong")

        // The config row is written asynchronously, so the test polls every 50 ms for up to 10
        // seconds; a missing row or an empty intros list keeps the loop going.
        val deadline = System.currentTimeMillis() + 10_000
        Realm.getDefaultInstance().use { realm ->
            var config: ConfigModel? = null
            while (config?.intros.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                config = realm.where(ConfigModel::class.java).findFirst()
            }
            assertNotNull(config)
            assertEquals(0, config!!.id)
            // Only intro_videos fills intros; intro_video becomes the separate introVideo, and the
            // tab uid comes from main_watching_menu_uid.
            assertEquals(listOf(7), config.intros.map { it.id })
            assertEquals("https://cdn.example/intro/7_h.mp4", config.intros[0]!!.url.high)
            assertEquals(3, config.introVideo!!.id)
            assertEquals("https://cdn.example/intro/3_m.mp4", config.introVideo!!.url!!.medium)
            assertEquals("pinkfong", config.tab!!.uid)
        }
    }

    @Test
    fun aTabsPublishedIntroIsTheFirstItemThePlayerQueuesForItsEpisode() {
        AppContextHolder.set(RuntimeEnvironment.getApplication())
        // the intro's file on the CDN
        val cdn = Files.createTempDirectory("cdn").toFile()
        // Any 4096 non-empty bytes will do; the test checks only that the file gets cached, not
        // its contents.
        cdn.resolve("intro_8.mp4").writeBytes(ByteArray(4096) { it.toByte() })
        // The server is closed by use once the file is cached, before the playlist is asked, so
        // the queue is built from the local copy.
        MainOnData.server(cdn).use {
            // The intro URL points at ContentServer.PORT so the download reaches the local server;
            // the second menu entry links seq 1 to video 8, and the first has no intros.
            fetch("intro_videos" to """[{"id":8,"url":{"medium":"http://content.example:${ContentServer.PORT}/data/intro_8.mp4","high":""}}]""",
                "watching_menu_videos" to """[{"uid":"ani","intro_videos":[]},{"uid":"pinkfong","intro_videos":[{"seq":1,"video_id":8}]}]""")
            // Waits until the CachedFile for intro id 8 reports cached, so the intro is on disk
            // before the player is asked.
            idleUntil { CachedFile.instances[8]?.cached == true }
        }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The realmSet$ accessors set fields on these unmanaged objects; copyToRealm then
                // stores the whole graph of tab, channel, link, bundle and episode.
                val bundle = BundleModel().apply { episodes.add(EpisodeModel().apply { `realmSet$uuid`("ep-1") }) }
                val channel = ChannelModel().apply { channel_bundleModels.add(Channel_BundleModel().apply { `realmSet$bundle`(bundle) }) }
                it.copyToRealm(TabModel().apply { `realmSet$uid`("pinkfong"); channels.add(channel) })
            }
        }

        // as the main screen queues a pinkfong episode for the player
        PlaylistManager.reset()
        // The item's uuid is the episode stored under the tab above.
        PlaylistManager.pendingItems.add(PlayItem.VideoItem("ep-1", 1, false, false, 1, 1))
        // Starting from index 0 covers the single pending item; the intro with id 8 is expected to
        // be current, ahead of the episode.
        PlaylistManager.loadIntrosFrom(0)
        assertEquals(8, (PlaylistManager.current() as PlayItem.IntroItem).introId)
    }
}
