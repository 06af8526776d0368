package kr.co.sysavan.sscore

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.co.sysavan.solvador.SolvaDor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// a plain Application: the manifest's startup provider runs SSCore's initializer, which starts the statistics
@Config(application = Application::class)
@RunWith(host.WithProvidersRunner::class)
class SSStatisticsTest {
    private val totalLaunches = intPreferencesKey("TOTAL_LAUNCH_COUNT")

    private fun launches(): Int = runBlocking { SSStatistics.databaseLazy.value.data.first()[totalLaunches] ?: 0 }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The process comes to the foreground, then leaves it. Its lifecycle is set as the process's
     * activities would (activities left by earlier tests in the sandbox would keep it started).
     */
    private fun foregroundPeriod(expectedLaunches: Int) {
        val left = SSStatistics.foregroundTimer.startTime
        process.currentState = Lifecycle.State.RESUMED
        idleUntil { launches() == expectedLaunches }
        Thread.sleep(300)   // the foreground's statistics run starts on an IO thread
        process.currentState = Lifecycle.State.CREATED
        // leaving the foreground restarts the timer the next return is measured with
        idleUntil { SSStatistics.foregroundTimer.startTime != left }
    }

    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @After
    fun tearDown() {
        SolvaDor.sendEnabled = true
        SolvaDor.iosSendEnabled = true
    }

    @Test
    fun aLaunchCountsOnceAndOnlyAReturnAfterHalfAnHourCountsAgain() {
        // the session events SolvaDor's AutoLogManager logs on the same lifecycle stay off (no stray
        // rows in a later test's log store)
        SolvaDor.sendEnabled = false
        SolvaDor.iosSendEnabled = false
        process.currentState = Lifecycle.State.CREATED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        SSStatistics.foregroundTimer.startTime = 0L   // a new process: nothing timed yet
        val before = launches()

        foregroundPeriod(before + 1)
        foregroundPeriod(before + 1)   // back within half an hour: the same launch
        assertEquals(before + 1, launches())

        SSStatistics.foregroundTimer.startTime -= 31 * 60 * 1000L   // away for 31 minutes
        foregroundPeriod(before + 2)
        assertEquals(before + 2, launches())
    }
}
