/*
 * Opens MainActivity on data that MainOnData loads, taps the first HomeBannerView and checks the
 * MoreAppsView it adds. The page's JavaScript bridge is reached through the "_dsbridge" interface
 * on the WebView's shadow. checkAppInstalled is answered from the package manager, and closePage
 * removes the overlay. tearDown hands the controller to MainOnData.finish.
 */
package kr.co.sysavan.moreapps

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import app.home.ui.HomeBannerView
import java.time.Duration
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import me.MainOnData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import wendu.dsbridge.clone.DWebView

/** The more-apps overlay as the main screen opens it from the home banner, and the page's bridge calls. */
@RunWith(host.WithProvidersRunner::class)
class MoreAppsViewTest {
    /**
     * Set as soon as the activity is built, before setup, so tearDown can finish it even if a
     * later step fails.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() = MainOnData.load()

    @After
    fun tearDown() = MainOnData.finish(controller)

    /**
     * Each step advances the main looper's clock by 1100 ms and runs everything that falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    private fun bridgeCall(view: MoreAppsView, method: String, arg: Any): JSONObject {
        val bridge = shadowOf(view.binding.dwebview).getJavascriptInterface("_dsbridge") as DWebView.Bridge
        // The argument goes in wrapped as {"data": arg}, and the reply string is parsed as JSON
        // whose data and code fields the test reads.
        return JSONObject(bridge.call(method, JSONObject().put("data", arg).toString()))
    }

    @Test
    fun theHomeBannerOpensTheOverlayWhosePageAsksThePackageManagerAndClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        MainOnData.find<HomeBannerView>(content).first().binding.bannerFrame.performClick()
        idle()
        val view = MainOnData.find<MoreAppsView>(content).first()
        assertTrue(view.startUrl.startsWith("https://moreapps.example/?utm_source="))
        assertEquals(view.startUrl, shadowOf(view.binding.dwebview).lastLoadedUrl)

        val appInfo = JSONObject().put("url_scheme", "kidsapp").put("googlemarket_url_scheme", "kidsgame")
        // Nothing resolves either scheme yet, so the answer is false.
        assertFalse(bridgeCall(view, "checkAppInstalled", appInfo).getBoolean("data"))
        // an app that opens the market's own scheme, with the "api" path
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("kidsgame://api")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.kidsgame"; name = "Main" } })
        assertTrue(bridgeCall(view, "checkAppInstalled", appInfo).getBoolean("data"))

        // closePage answers code 0; the overlay leaves the view tree only after the looper runs.
        assertEquals(0, bridgeCall(view, "closePage", "install").getInt("code"))
        idle()
        assertNull(view.parent)
        assertTrue(MainOnData.find<MoreAppsView>(content).isEmpty())
    }
}
