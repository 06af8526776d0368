package kr.co.sysavan.moreapps

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import app.moreapps.MoreAppsKeyListener
import kr.co.sysavan.sscore.AppContextHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wendu.dsbridge.clone.DWebView

/** The more-apps page: its start URL, and the page's bridge calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreAppsViewTest {

    @Before
    fun setUp() {
        AppContextHolder.set(RuntimeEnvironment.getApplication())
    }

    private fun bridgeCall(view: MoreAppsView, method: String, arg: Any): JSONObject {
        val bridge = shadowOf(view.binding.dwebview).getJavascriptInterface("_dsbridge") as DWebView.Bridge
        return JSONObject(bridge.call(method, JSONObject().put("data", arg).toString()))
    }

    @Test
    fun overlayLoadsItsPageAndAsksThePackageManager() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // as the main screen opens it over its content
        val view = MoreAppsView(activity).apply {
            startUrl = "https://moreapps.example/?utm_source=app_test&utm_medium=app_test"
            setOnKeyListener(MoreAppsKeyListener(this))
        }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view)
        assertEquals(view.startUrl, shadowOf(view.binding.dwebview).lastLoadedUrl)

        val appInfo = JSONObject().put("url_scheme", "kidsapp").put("googlemarket_url_scheme", "kidsgame")
        assertFalse(bridgeCall(view, "checkAppInstalled", appInfo).getBoolean("data"))
        // an app that opens the market's own scheme, with the "api" path
        val pm = shadowOf(activity.packageManager)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("kidsgame://api")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.kidsgame"; name = "Main" } })
        assertTrue(bridgeCall(view, "checkAppInstalled", appInfo).getBoolean("data"))
    }

    @Test
    fun closePageEndsTheMoreAppsScreen() {
        val activity = Robolectric.buildActivity(MoreAppsActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as MoreAppsView
        assertEquals(0, bridgeCall(view, "closePage", "install").getInt("code"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
