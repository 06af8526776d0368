package kr.co.sysavan.moreapps

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.core.AppUtils
import app.core.LoadDataStep
import app.download.ListData
import app.home.ui.HomeBannerView
import contentserver.ContentServer
import io.realm.Realm
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.sscore.SSNetworkState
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import patcher.Patcher
import wendu.dsbridge.clone.DWebView

/** The more-apps overlay as the main screen opens it from the home banner, and the page's bridge calls. */
@RunWith(host.WithProvidersRunner::class)
class MoreAppsViewTest {
    private lateinit var server: ContentServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        AppUtils.getPreferences().edit().clear().commit()
        server = ContentServer.start(File("stubs/contentserver/data"))
        Patcher.listData = ListData(JSONObject(app.assets.open("default_list_data.json").reader().readText()).getJSONObject("data"))
        Patcher.versionConfig = null
        assertTrue(runBlocking { LoadDataStep.fetchDataTable() })
        SSNetworkState.networkConnectedState.value = true
    }

    @After
    fun tearDown() {
        server.close()
        runCatching { controller?.pause()?.stop()?.destroy() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    private fun find(v: View, type: Class<out View>): View? =
        if (type.isInstance(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun bridgeCall(view: MoreAppsView, method: String, arg: Any): JSONObject {
        val bridge = shadowOf(view.binding.dwebview).getJavascriptInterface("_dsbridge") as DWebView.Bridge
        return JSONObject(bridge.call(method, JSONObject().put("data", arg).toString()))
    }

    @Test
    fun theHomeBannerOpensTheOverlayWhosePageAsksThePackageManagerAndClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        (find(content, HomeBannerView::class.java) as HomeBannerView).binding.bannerFrame.performClick()
        idle()
        val view = find(content, MoreAppsView::class.java) as MoreAppsView
        assertTrue(view.startUrl.startsWith("https://moreapps.example/?utm_source="))
        assertEquals(view.startUrl, shadowOf(view.binding.dwebview).lastLoadedUrl)

        val appInfo = JSONObject().put("url_scheme", "kidsapp").put("googlemarket_url_scheme", "kidsgame")
        assertFalse(bridgeCall(view, "checkAppInstalled", appInfo).getBoolean("data"))
        // an app that opens the market's own scheme, with the "api" path
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("kidsgame://api")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.kidsgame"; name = "Main" } })
        assertTrue(bridgeCall(view, "checkAppInstalled", appInfo).getBoolean("data"))

        assertEquals(0, bridgeCall(view, "closePage", "install").getInt("code"))
        idle()
        assertNull(view.parent)
        assertNull(find(content, MoreAppsView::class.java))
    }
}
