/*
 * Tests the push module against a local PushServer. An FCM data message turns into a notification
 * whose click posts a log to the server. New tokens are stored, and are sent only under rules on
 * Play services, elapsed time and ad consent. A local push alarm shows its stored item. setUp
 * clears the sspush preferences and calls SSPush.init before each test, so earlier sends leave no
 * state, and tearDown stops the server. Sends happen off the main thread, so idleUntil polls the
 * main looper while they run.
 */
package kr.co.sysavan.sspush

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.push.feedback.PushConfig
import app.push.feedback.PushPrefs
import com.google.firebase.messaging.RemoteMessage
import feedback.PushItem
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.AppProperties
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import push.PushServer

// a plain Application: the App's own start (Realm, billing, ...) is not part of this job
@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class SSPushTest {
    private lateinit var server: PushServer
    private lateinit var notifications: NotificationManager

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.set(app)
        // commit writes synchronously, so the clear is done before SSPush.init runs.
        app.getSharedPreferences("sspush", Context.MODE_PRIVATE).edit().clear().commit()
        SSPush.init(PushConfig().build())
        notifications = app.getSystemService(NotificationManager::class.java)
        server = PushServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Returns when done holds or after ten seconds, without failing; the assertions that
        // follow report a timeout. With a 20 ms sleep per round, that is at most about 500 rounds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun dataMessageBecomesNotificationWhoseClickPostsTheClickLog() {
        val json = JSONObject()
            .put("title", "새 에피소드")
            .put("msg", "지금 만나 보세요")
            .put("campaign_id", "c-7")
            .put("plan_id", "p-42")
            .put("linked_popup_event_id_prefix", "evt_")
        // The whole payload travels as one JSON string under sspush_json, which carries the title,
        // the text and the click data.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("sspush_json", json.toString())
            .setMessageId("m-1")
            .build()

        SSPushServiceFCM().onMessageReceived(message)

        // single() also checks that exactly one notification was posted.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals(
            RuntimeEnvironment.getApplication().getString(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.string.sspush_default_notification_channel_id),
            notification.channelId,
        )
        assertEquals("새 에피소드", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("지금 만나 보세요", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // the click opens the app with the click activity on top
        val (launch, click) = shadowOf(notification.contentIntent).savedIntents
        // The first saved intent must open the package's own launch activity.
        assertEquals(RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!.component, launch.component)
        assertEquals(SSPushNotificationClickedActivity::class.java.name, click.component!!.className)

        // Creating the click activity is enough: by the end of create it is finishing and has
        // stored the popup prefix with an expiry later than now.
        val controller = Robolectric.buildActivity(SSPushNotificationClickedActivity::class.java, click).create()
        assertTrue(controller.get().isFinishing)
        assertEquals("evt_", AppProperties.getProperty("sspatcher_linked_popup_event_id_prefix", ""))
        assertTrue(AppProperties.getProperty("sspatcher_linked_popup_expired_time", "0").toLong() > System.currentTimeMillis())

        // The click log is posted in the background, so the test polls the server until it has
        // one.
        idleUntil { server.clicks().isNotEmpty() }
        val log = server.clicks().single()
        assertEquals("p-42", log.getString("plan_id"))
        assertEquals("c-7", log.getString("campaign_id"))
        assertEquals(2, log.getInt("sdk_ver"))
        assertEquals(RuntimeEnvironment.getApplication().packageName, log.getString("bundle_or_pkg"))
    }

    @Test
    fun newTokenIsStoredButNotSentWithoutPlayServices() {
        // Robolectric has no Google Play services, so the availability check stops the send.
        SSPushServiceFCM().onNewToken("tok-1")

        assertEquals("tok-1", PushPrefs.getString("fcm_device_token"))
        // A skipped send leaves nothing to poll for, so the test waits a fixed 800 ms;
        // lastSentTime then still reads its 0 default.
        Thread.sleep(800)
        assertTrue(server.registrations().isEmpty())
        assertEquals(0L, PushPrefs.lastSentTime.get(0L))
    }

    @Test
    @Config(shadows = [host.ShadowGoogleApiAvailability::class])
    fun tokenIsSentAtMostOnceAnHourUnlessItOrTheAdConsentChanged() {
        val sent = { server.registrations().map { it.getString("token") to it.getBoolean("ad_allowed") } }
        // The current consent is read first, so the test can flip it whichever way it starts.
        val adAllowed = SSPush.isAdAllowed

        SSPushServiceFCM().onNewToken("tok-1")
        // A positive lastSentTime marks the first send as done, so the repeat of tok-1 inside the
        // hour that follows sends nothing.
        idleUntil { PushPrefs.lastSentTime.get(0L) > 0L }   // the server took it
        SSPushServiceFCM().onNewToken("tok-1")              // the same token within the hour
        Thread.sleep(800)
        assertEquals(1, sent().size)
        // A new token is sent at once, even within the hour.
        SSPushServiceFCM().onNewToken("tok-2")
        idleUntil { sent().size == 2 }
        // Flipping the consent sends the current token, tok-2, again with the new value.
        SSPush.setAdAllowed(!adAllowed)                    // what the Settings switch calls
        idleUntil { sent().size == 3 }

        // Three sends in order: tok-1 and tok-2 with the old consent, then tok-2 with the flipped
        // one.
        assertEquals(listOf("tok-1" to adAllowed, "tok-2" to adAllowed, "tok-2" to !adAllowed), sent())
    }

    @Test
    fun localPushShowsItsNotificationWhenItsAlarmFires() {
        val app = RuntimeEnvironment.getApplication()
        // The item is stored as JSON under the key "5", matching the alarm's action; the
        // notification shows up under id 77, the item's type, not under its id.
        val item = PushItem(id = 5, title = "알림", content = "예약한 시간이에요", pictureUri = "", type = 77)
        app.getSharedPreferences("localpushdb", Context.MODE_PRIVATE).edit().putString("5", item.toJson().toString()).commit()
        val alarm = PendingIntent.getBroadcast(
            app, 5, Intent(app, SSLocalPush::class.java).setAction("5"), PendingIntent.FLAG_IMMUTABLE,
        )
        val alarms = app.getSystemService(AlarmManager::class.java)
        // The alarm is set a minute ahead, but the test sends its PendingIntent directly instead
        // of advancing the clock.
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60_000, alarm)

        shadowOf(alarms).nextScheduledAlarm!!.operation!!.send()
        idleUntil { shadowOf(notifications).getNotification(77) != null }

        val notification = shadowOf(notifications).getNotification(77)
        assertEquals("알림", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("예약한 시간이에요", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Once the notification is shown, the stored item is removed, so the test polls until the
        // key is gone.
        idleUntil { !app.getSharedPreferences("localpushdb", Context.MODE_PRIVATE).contains("5") }
        assertFalse(app.getSharedPreferences("localpushdb", Context.MODE_PRIVATE).contains("5"))
    }
}
