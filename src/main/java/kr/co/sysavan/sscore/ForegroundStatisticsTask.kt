/*
 * Adds the time elapsed since the stopwatch's start time to a stored running total of session
 * seconds in one preferences edit, then restarts the foreground timer.
 */
package kr.co.sysavan.sscore

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class ForegroundStatisticsTask(private val statistics: Stopwatch) {
    suspend operator fun invoke(scope: CoroutineScope) {
        SSStatistics.databaseLazy.value.edit { prefs ->
            val old = prefs[SSStatistics.totalSessionSecondsKey]
            // Milliseconds become whole seconds by truncation, so 2500 ms gives 2.5F and then 2; a
            // missing total counts as 0.
            val totalSeconds = (old ?: 0L) + ((System.currentTimeMillis() - statistics.startTime) / 1000F).toInt()
            prefs[SSStatistics.totalSessionSecondsKey] = totalSeconds
        }
        SSStatistics.foregroundTimer.restart()
    }
}
