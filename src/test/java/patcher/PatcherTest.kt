/*
 * Runs the start-up patch check under Robolectric against a local VersionServer that serves
 * list_data_ko.json. Each test sets the version the server reports, launches Patcher.processPatch
 * for a fresh activity on the main dispatcher, and waits with idleUntil until the job is done. It
 * then checks Patcher's static fields and preferences, the server's request log and whether the
 * activity is finishing. setUp first clears that static state, the preferences and any cached
 * version.json, so nothing from one test reaches the next.
 */
package patcher

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import host.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.SSCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import patchserver.VersionServer
import java.io.File

/** The start-up patch check against the version server stand-in (the app is version 1.0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PatcherTest {
    private lateinit var app: Application
    private lateinit var server: VersionServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.set(app)
        // With cmsId 1 and variant phone the version request is /app/version/1_phone, the path the
        // first test looks for in the server's requests.
        SSCore.cmsId = "1"
        SSCore.ssVariant = "phone"
        SSCore.listeners.clear()
        Patcher.versionConfig = null
        Patcher.listData = null
        // commit writes synchronously, so the cleared values are in place before any patch runs.
        Patcher.prefs.edit().clear().commit()   // the patcher keeps its first app's preferences
        File(app.cacheDir, "version.json").delete()
        server = VersionServer.start(File("stubs/patchserver/data"), "list_data_ko.json")
        // setup drives the activity through create, start and resume, so it is live when the
        // patcher shows a dialog or finishes it.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.close()

    private fun patch(): Job = CoroutineScope(Dispatchers.Main).launch {
        Patcher.processPatch(Patcher.PatchSession(activity = activity))
    }

    @Test
    fun theListOfTheCurrentVersionIsDownloadedAndKept() {
        server.version = 1.0
        val job = patch()
        idleUntil { job.isCompleted }
        assertEquals(1.0, Patcher.versionConfig!!.appInfoVer, 0.0)
        val saved = Patcher.prefs.getString("latest_list_data_path", null)!!
        // The served list, list_data_ko.json, is saved under filesDir with the _app_list_ prefix.
        assertEquals(File(app.filesDir, "_app_list_list_data_ko.json").absolutePath, saved)
        assertEquals("http://content.example:18089/data/props_ko_3f9a.json", Patcher.listData!!.jsonData.getString("props_url"))
        assertTrue(server.requests.contains("/app/version/1_phone"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aNewerForcedVersionExitsEvenOnCancel() {
        server.version = 2.0
        server.forceUpdate = true
        server.notice = "update now"
        val job = patch()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("update now", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { job.isCompleted }
        assertTrue(activity.isFinishing)
        assertNull(Patcher.versionConfig)
    }
}
