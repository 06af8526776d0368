package app.core

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.realm.Realm
import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class RemoteConfigLoadTest {
    @After
    fun unpublish() {
        FirebaseRemoteConfig.publish("intro_videos", null)
        FirebaseRemoteConfig.publish("intro_video", null)
    }

    @Test
    fun fetchedValuesLandInConfigModel() {
        val app = RuntimeEnvironment.getApplication()
        // on a device: Realm.init in App.onCreate, FirebaseApp from the google-services values (none here)
        Realm.init(app)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:0:android:0").setApiKey("key").setProjectId("ptv").build())
        }

        // what the console holds for the app
        FirebaseRemoteConfig.publish("intro_videos", """[{"id":7,"url":{"medium":"https://cdn.example/intro/7_m.mp4","high":"https://cdn.example/intro/7_h.mp4"}}]""")
        FirebaseRemoteConfig.publish("intro_video", """{"id":3,"url":{"medium":"https://cdn.example/intro/3_m.mp4","high":"https://cdn.example/intro/3_h.mp4"}}""")

        // as CoverActivity.navigateNext does
        val remoteConfig = RemoteConfig.remoteConfigLazy.value
        remoteConfig.firebaseConfig.fetchAndActivate().addOnCompleteListener { remoteConfig.onFetchCompleted(it) }
        ShadowLooper.idleMainLooper()

        val deadline = System.currentTimeMillis() + 10_000
        Realm.getDefaultInstance().use { realm ->
            var config: ConfigModel? = null
            while (config?.intros.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                config = realm.where(ConfigModel::class.java).findFirst()
            }
            assertNotNull(config)
            assertEquals(0, config!!.id)
            assertEquals(listOf(7), config.intros.map { it.id })
            assertEquals("https://cdn.example/intro/7_h.mp4", config.intros[0]!!.url.high)
            assertEquals(3, config.introVideo!!.id)
            assertEquals("https://cdn.example/intro/3_m.mp4", config.introVideo!!.url!!.medium)
        }
    }
}
