/*
 * Checks that SSStatistics.setup adds one to the stored launch total when the app comes to the
 * foreground, and adds again only after more than half an hour away. Each foreground period starts
 * setup on an IO scope, lets it run for a moment, then cancels it. The three periods share
 * SSStatistics.foregroundTimer and the stored total, so their order matters. The total is read
 * before the first period and compared after each one.
 */
package kr.co.sysavan.sscore

import android.app.Application
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SSStatisticsTest {
    /**
     * Key under which the launch total is read from SSStatistics' DataStore; a missing entry
     * counts as 0 in launches.
     */
    private val totalLaunches = intPreferencesKey("TOTAL_LAUNCH_COUNT")

    /** Each foreground period runs SSStatistics.setup() until the process leaves STARTED. */
    private suspend fun foregroundPeriod() {
        val period = kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { SSStatistics.setup() }
        // The 300 ms has to be long enough for setup to record the launch before cancelAndJoin
        // stops it and waits for it to end.
        delay(300)
        period.cancelAndJoin()
    }

    private suspend fun launches(): Int = SSStatistics.databaseLazy.value.data.first()[totalLaunches] ?: 0

    @Test
    fun aLaunchCountsOnceAndOnlyAReturnAfterHalfAnHourCountsAgain() = runBlocking {
        AppContextHolder.set(RuntimeEnvironment.getApplication())
        SSStatistics.foregroundTimer.startTime = 0L   // a new process: nothing timed yet
        val before = launches()

        withTimeout(10_000) { foregroundPeriod() }
        assertEquals(before + 1, launches())

        foregroundPeriod()   // back within half an hour: the same launch
        assertEquals(before + 1, launches())

        // Moving startTime back by 31 × 60 × 1000 = 1,860,000 ms puts the last timed start past
        // the 1,800,000 ms of half an hour, so the next period counts as a new launch.
        SSStatistics.foregroundTimer.startTime -= 31 * 60 * 1000L   // away for 31 minutes
        foregroundPeriod()
        assertEquals(before + 2, launches())
    }
}
