package kr.co.sysavan.pinkfongtv.presenter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store page and the Custom Tab hand-off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPagesTest {

    @Before
    fun setUp() {
        AppContextHolder.set(RuntimeEnvironment.getApplication())
    }

    @Test
    fun storePageLoadsTheStoreUrl() {
        val activity = Robolectric.buildActivity(PinkfongStoreWebActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(activity.getString(R.string.pinkfong_store_url_for_tab), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun launcherOpensTheUrlInAViewIntent() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = "https://help.example/hc/ko/categories/360001810831"
        CustomTabWebActivity.Launcher.open(host, url)
        val handOff = shadowOf(host).nextStartedActivity
        assertEquals(CustomTabWebActivity::class.java.name, handOff.component!!.className)

        val tab = Robolectric.buildActivity(CustomTabWebActivity::class.java, handOff).create().get()
        val view = shadowOf(tab).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(url, view.dataString)
        // a Custom Tab: the session extra is there
        assertEquals(true, view.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
