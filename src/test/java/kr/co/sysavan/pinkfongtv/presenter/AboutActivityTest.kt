/*
 * Opens AboutActivity with the extras from noticeParams and checks that its web view loads the
 * notice address ending in the CMS id set just before, and that the page type is NOTICE. The id is
 * set before the activity is built, so the loaded address can end in it.
 */
package kr.co.sysavan.pinkfongtv.presenter

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.SSCore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notice page opened with the notice params loads the notice of this app's CMS id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutActivityTest {

    @Test
    fun noticeParamsOpenTheNoticePage() {
        SSCore.cmsId = "pftv-test"
        val intent = Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java)
        // Each pair in noticeParams becomes one intent extra, the way a caller opening the notice
        // page passes them.
        AboutActivity.noticeParams.forEach { (k, v) -> intent.putExtra(k, v) }
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()

        val web = activity.findViewById<WebView>(R.id.about_web)
        assertEquals("https://notice.example/notices/pftv-test", shadowOf(web).lastLoadedUrl)
        // Checks the page type: the notice extras select the NOTICE page.
        assertEquals(AboutParentPageType.NOTICE, activity.pageType)
    }
}

/**
 * Shortens the nested PageType name used in the test's assertion.
 */
private typealias AboutParentPageType = kr.co.sysavan.sspabout.AboutParentActivity.PageType
