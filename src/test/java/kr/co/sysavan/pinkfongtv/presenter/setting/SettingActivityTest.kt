/*
 * Runs the settings screen under Robolectric and checks its three rows: row 0 sets and clears the
 * watching-time limit in SessionState, row 1 clears the download folder behind confirm and result
 * dialogs, and row 2 flips the ad consent in SSPush. SessionState's counters and the download
 * folder chosen by StorageUtils last for the whole process, so setUp resets both before each test.
 * Rows are read through row, which idles the main looper and casts the bound holder's binding to
 * the type the caller names.
 */
package kr.co.sysavan.pinkfongtv.presenter.setting

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionState
import app.core.StorageDirFinder
import app.core.StorageUtils
import app.databinding.layouts.ButtonTextBinding
import app.databinding.layouts.PushSwitchBinding
import app.databinding.layouts.SwitchBaseBinding
import app.dialog.WatchingTimeLimitDialog2
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sspush.SSPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kr.co.sysavan.sscore.AppContextHolder
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The settings screen as the app starts it: the time-limit row, clear cache and the push/ad switch. */
@RunWith(host.WithProvidersRunner::class)
class SettingActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.set(app)
        forgetDownloadFolder()
        // Both counters last for the whole process; with zero in each, the timer row starts
        // unchecked.
        SessionState.watchingLimitSeconds = 0
        SessionState.watchedSeconds = 0
    }

    /**
     * The download folder is picked once per process (StorageUtils.cacheDirLazy); Robolectric keeps it
     * from an earlier test's application, whose files dir is gone: pick it again for this one.
     */
    private fun forgetDownloadFolder() {
        val lazy = StorageUtils.cacheDirLazy
        // A lazy that was never read has nothing to forget, so the reflection below is skipped.
        if (!lazy.isInitialized()) return
        // Puts the initializer back, since the Kotlin lazy drops it once the value is computed.
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, StorageDirFinder.INSTANCE)
        // Marks the value as not yet computed, so the next getCacheDir runs StorageDirFinder
        // against this test's application.
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    private fun start(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private inline fun <reified T> SettingActivity.row(position: Int): T {
        shadowOf(Looper.getMainLooper()).idle()
        val list: RecyclerView = binding.list
        // With a reified T, the cast to the caller's binding type is checked and throws
        // ClassCastException right here on a mismatch.
        return (list.findViewHolderForAdapterPosition(position) as app.settings.SettingAdapter.SettingViewHolder).binding as T
    }

    private fun latestAlertMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun thirtyMinuteLimitIsStoredWhereThePlayerReadsItAndTheSwitchClearsIt() {
        val settings = start()
        assertEquals(app.getString(R.string.setting_timer_title), settings.row<SwitchBaseBinding>(0).root.findViewById<TextView>(R.id.tv_title).text.toString())
        // The divider takes the row's click: with no limit set it opens the time-limit dialog, and
        // with a limit set it clears it (see below).
        settings.row<SwitchBaseBinding>(0).divider.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("dialog") as WatchingTimeLimitDialog2
        assertFalse(dialog.binding!!.startText.isEnabled)   // no time chosen yet
        // Calls the seek bar's callback directly, as setting the slider to 30 minutes would.
        dialog.binding!!.timeSeekBar.onTimerChangedCallback!!.invoke(30)   // the slider set at 30
        dialog.binding!!.startText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // 30 minutes are stored as 30 * 60 = 1800 seconds.
        assertEquals(1800L, SessionState.watchingLimitSeconds)
        val timer = settings.row<SwitchBaseBinding>(0)
        assertTrue(timer.switchView.isChecked)
        assertEquals("30분", timer.summaryView.text.toString())

        timer.divider.performClick()
        assertEquals(0L, SessionState.watchingLimitSeconds)
        assertFalse(timer.switchView.isChecked)
    }

    @Test
    fun clearCacheEmptiesTheDownloadedFilesAndSaysSoOrSaysThereWasNothing() {
        // Deleting the folder itself makes the first clear find nothing and report
        // clear_cache_fail.
        val downloads = StorageUtils.getCacheDir().apply { deleteRecursively() }
        val settings = start()
        settings.row<ButtonTextBinding>(1).removeButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the result alert replace the confirm before its message is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.clear_cache_fail), latestAlertMessage())

        // mkdirs recreates the folder removed above before the 4096-byte file is written.
        val episode = File(downloads, "episode.npk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        settings.row<ButtonTextBinding>(1).removeButton.performClick()
        // With a file present, the confirm shows clear_cache_noti and removes nothing until the
        // positive button is pressed.
        assertEquals(app.getString(R.string.clear_cache_noti), latestAlertMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(episode.exists())
        assertEquals(app.getString(R.string.clear_cache_completed), latestAlertMessage())
    }

    @Test
    fun pushAdSwitchChangesTheAdConsent() {
        val settings = start()
        val switch = settings.row<PushSwitchBinding>(2).switchView
        // Reading the current consent lets the test hold whether the default is on or off.
        val before = SSPush.isAdAllowed
        assertEquals(before, switch.isChecked)
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(!before, SSPush.isAdAllowed)
    }
}
