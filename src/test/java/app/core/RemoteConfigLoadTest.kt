package app.core

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.realm.Realm
import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class RemoteConfigLoadTest {
    @Test
    fun fetchedValuesLandInConfigModel() {
        val app = RuntimeEnvironment.getApplication()
        // on a device: Realm.init in App.onCreate, FirebaseApp from the google-services values (none here)
        Realm.init(app)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:0:android:0").setApiKey("key").setProjectId("ptv").build())
        }

        // as CoverActivity.navigateNext does
        val remoteConfig = RemoteConfig.remoteConfigLazy.value
        remoteConfig.firebaseConfig.fetchAndActivate().addOnCompleteListener { remoteConfig.onFetchCompleted(it) }
        ShadowLooper.idleMainLooper()

        val deadline = System.currentTimeMillis() + 10_000
        var config: ConfigModel? = null
        while (config == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            config = Realm.getDefaultInstance().use { it.where(ConfigModel::class.java).findFirst() }
        }
        assertNotNull(config)
        assertEquals(0, config!!.id)
        // R.xml.remote_config_defaults: no intro videos
        assertTrue(config.intros.isEmpty())
        assertEquals(0, config.introVideo!!.id)
    }
}
