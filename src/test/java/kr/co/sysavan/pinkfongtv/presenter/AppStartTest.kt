/*
 * Checks that the manifest's Application, App, does its start-up work before any test code runs.
 * It registers itself with the context holder and sets up analytics, the CMS id (from the store
 * app id), the sign-in config, the default Realm, the push API host and the push notification
 * channel. Robolectric creates App itself, so the test only reads back what its start-up left
 * behind.
 */
package kr.co.sysavan.pinkfongtv.presenter

import android.app.NotificationManager
import app.core.AnalyticsHolder
import app.core.AnimationConstants
import id.AuthState
import io.realm.Realm
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.App
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sspush.SSPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The program's start: the manifest's Application, then the intro screen handing over to the cover. */
@RunWith(host.WithProvidersRunner::class)
class AppStartTest {

    @Test
    fun applicationRunsItsInitThroughToEachClass() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, AppContextHolder.appctx)
        assertNotNull(AnalyticsHolder.firebaseAnalytics)
        // The CMS id must equal the store app id, so the two values come from the same source.
        assertEquals(AnimationConstants.getStoreAppId(), SSCore.cmsId)
        assertNotNull(AuthState.config)
        // Opening and closing the default instance throws if start-up set no default Realm
        // configuration.
        Realm.getDefaultInstance().close()
        assertEquals("https://push.example", SSPush.getConfig().apiHost)
        val channelId = app.getString(R.string.sspush_default_notification_channel_id)
        // getNotificationChannel returns null for a channel that was never created, so this shows
        // start-up created the push channel.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channelId))
    }
}
