/*
 * Sets up the main screen for tests. load resets the global state the screen uses, fetches the
 * data table from a local ContentServer into a fresh Realm and applies an optional edit. start
 * builds MainActivity on that data, and finish closes it and sets the network state back to
 * offline. find and all walk a view tree, listing each view before its children.
 */
package me

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.core.AppUtils
import app.core.LoadDataStep
import app.core.Registry
import app.download.ListData
import app.player.PlaylistManager
import contentserver.ContentServer
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.sscore.SSNetworkState
import kr.co.sysavan.sscore.Stopwatch
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import patcher.Patcher
import java.io.File
import java.net.BindException

/** The cover screen's data step over the content server stand-in, then the main screen on that data. */
object MainOnData {

    /** Loads the served data set into a fresh Realm; edit may change it before the screen reads it. */
    fun load(edit: (Realm) -> Unit = {}) {
        val app = RuntimeEnvironment.getApplication()
        // The Realm, the preferences, the tab registry and the playlist live for the whole
        // process, so they are cleared here to keep one test's data out of the next.
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
        AppUtils.getPreferences().edit().clear().commit()
        Registry.INSTANCE.channelIdByTab.clear()
        PlaylistManager.reset()
        // the main screen's one-second gate between player launches is shared by every run of it
        (MainActivity::class.java.getDeclaredField("playerThrottle").apply { isAccessible = true }.get(null) as Stopwatch).startTime = 0
        // the device is online (Robolectric reports no default network to the app's callback)
        SSNetworkState.networkConnectedState.value = true
        // the device plays any channel music it is given (a minute long, ready at once)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Patcher.listData is filled from the bundled default_list_data.json before the fetch
        // runs.
        Patcher.listData = ListData(JSONObject(app.assets.open("default_list_data.json").reader().readText()).getJSONObject("data"))
        // use closes the server as soon as the fetch returns; check fails the load if
        // fetchDataTable returns false.
        server().use { runBlocking { check(LoadDataStep.fetchDataTable()) } }
        // The edit runs inside a transaction, so it may change managed objects directly.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { edit(it) } }
    }

    /** The stand-in's port is fixed and shared with other builds on this machine: wait for it a while. */
    fun server(root: File = File("stubs/contentserver/data")): ContentServer {
        // Up to 60 tries half a second apart, about 30 seconds, then one last try whose
        // BindException reaches the caller.
        repeat(60) {
            try {
                return ContentServer.start(root)
            } catch (busy: BindException) {
                Thread.sleep(500)
            }
        }
        return ContentServer.start(root)
    }

    /** Closes the screen and puts the device's network back to its start state. */
    fun finish(controller: ActivityController<*>?) {
        // Each step is skipped when no screen was started, but the network flag is still set back
        // to false.
        controller?.pause()?.stop()?.destroy()
        SSNetworkState.networkConnectedState.value = false
    }

    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The views of a type under root, in layout order. */
    inline fun <reified T : View> find(root: View): List<T> = all(root).filterIsInstance<T>()

    /**
     * Pre-order: root first, then each child's subtree in child order, which is the layout order
     * that find promises.
     */
    fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()
}
