/*
 * Robolectric tests of three web screens. The store activity must load its configured URL into its
 * WebView. CustomTabWebActivity's launcher must pass a URL on as a view intent carrying a browser
 * session extra. The sign-in library's local browser must relaunch itself into its inner activity,
 * load the URL there and hand oauth2 links back to the app. The tests run on a plain Application,
 * so setUp registers it in AppContextHolder before any activity is built.
 */
package kr.co.sysavan.pinkfongtv.presenter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import kr.co.sysavan.pinkfongid.PIDLocalWebBrowser
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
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

/** The store page, the Custom Tab hand-off and the sign-in's local web browser. */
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
        // The expected URL is read from the same string resource, so the test follows whatever
        // that resource holds.
        assertEquals(activity.getString(R.string.pinkfong_store_url_for_tab), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun launcherOpensTheUrlInAViewIntent() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = "https://help.example/hc/ko/categories/360001810831"
        // The launcher only starts CustomTabWebActivity; that activity's create step issues the
        // view intent, which is why create() alone is used below.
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

    @Test
    fun localBrowserLoadsItsUrlAndHandsOauthLinksToTheApp() {
        val url = "https://pid.example/account/help"
        val start = Robolectric.buildActivity(PIDLocalWebBrowser::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup()
        // The outer activity finishes as soon as it has forwarded the intent to its Impl activity.
        assertTrue(start.get().isFinishing)
        val open = shadowOf(start.get()).nextStartedActivity
        assertEquals(PIDLocalWebBrowser.PIDLocalWebBrowserImpl::class.java.name, open.component!!.className)

        val browser = Robolectric.buildActivity(PIDLocalWebBrowser.PIDLocalWebBrowserImpl::class.java, open).setup().get()
        // The WebView is found as the first child of the content frame rather than by id.
        val webView = browser.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // an oauth2- link goes to the app's own screen for it; any other stays in the web view
        assertFalse(browser.shouldOverrideUrlLoading(webView, "https://pid.example/other"))
        assertTrue(browser.shouldOverrideUrlLoading(webView, "https://pid.example/oauth2-callback?code=1"))
        val handOff = shadowOf(browser).nextStartedActivity
        // The hand-off names this app's package, so only one of the app's own activities can
        // receive the callback link.
        assertEquals(browser.packageName, handOff.`package`)
        assertEquals("https://pid.example/oauth2-callback?code=1", handOff.dataString)
    }
}
