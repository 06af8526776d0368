/*
 * Keeps app usage statistics in a Preferences DataStore: total launches, launches counted once per
 * calendar day, first and last launch times, and total session seconds. setup is meant to run as a
 * coroutine for as long as the app is in the foreground. It counts a launch when foregroundTimer
 * shows more than 1800 has elapsed, logs the stored values, then suspends until cancelled. On
 * cancellation it runs ForegroundStatisticsTask with a fresh session stopwatch and restarts
 * foregroundTimer, so the next setup measures from that moment.
 */
package kr.co.sysavan.sscore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job

object SSStatistics {

    var foregroundJob: Job? = null

    /** The job of [setup] while the process is started (see startStatistics). */
    var appScope: Job? = null

    @JvmField
    val statsLock = Once()

    const val DATA_STORE_NAME = "sscore_statistics"

    @JvmField
    val logger = Logger.getLogger { }

    @JvmField
    val foregroundTimer = Stopwatch(false)

    private val once = Once()

    /**
     * The delegate gives one DataStore per process for this name; store resolves it lazily through
     * AppContextHolder.context, so that context must be set before the first read or write.
     */
    private val Context.dataStore by preferencesDataStore(DATA_STORE_NAME)

    val databaseLazy = lazy {
        AppContextHolder.context.dataStore
    }

    private val store by databaseLazy

    private val totalLaunchCountKey = intPreferencesKey("TOTAL_LAUNCH_COUNT")
    private val dailyLaunchCountKey = intPreferencesKey("DAILY_LAUNCH_COUNT")

    private val lastLaunchTimeKey = longPreferencesKey("LAST_LAUNCH_TIMEINMILLIS")

    internal val totalSessionSecondsKey = longPreferencesKey("TOTAL_SESSION_SECONDS")

    /**
     *
     * @see initFirstLaunchTimeInMillis
     */
    private val firstLaunchTimeKey = longPreferencesKey("FIRST_LAUNCH_TIMEINMILLIS")

    /**
     * Read with runBlocking when the object is first used, so that first access blocks its thread.
     * onAppLaunched refreshes it before writing the new time, so it holds the previous launch.
     */
    private var lastLaunchTime: Long? = getStoreData(lastLaunchTimeKey)

    suspend fun setup() {
        logger.debug("repeatOnForeground() start")

        if (foregroundTimer.hasElapsed(1800f)) { // 30분 이상 background였다면 launch로 간주
            onAppLaunched()
            foregroundTimer.restart()
        }

        val targetDateStr = DateFormat.getInstance()

        run {
            val stored = getStoreData(firstLaunchTimeKey)

            logger.debug("firstLaunchTime : ${targetDateStr.format(Date(stored ?: System.currentTimeMillis()))}")
        }

        run {
            val stored = lastLaunchTime

            logger.debug("lastLaunchTime : ${stored?.let { targetDateStr.format(Date(it)) } ?: "None"}")
        }

        run {
            val stored = getStoreData(totalLaunchCountKey) ?: 0

            logger.debug("totalLaunchCount : $stored")
        }

        run {
            val stored = getStoreData(dailyLaunchCountKey) ?: 0

            logger.debug("dailyLaunchCount : $stored")
        }

        run {
            val stored = getStoreData(totalSessionSecondsKey) ?: 0L

            logger.debug("totalSessionSeconds : $stored")
        }

        val sessionTimer = Stopwatch(true)

        try {
            // 취소될 때까지 대기
            awaitCancellation()
        } finally {
            // The coroutine is already cancelled here, so without NonCancellable any suspending
            // call in the task would throw CancellationException at once.
            withContext(NonCancellable) {
                ForegroundStatisticsTask(sessionTimer)(this)
            }

            SSStatistics.foregroundTimer.restart()

            logger.debug("repeatOnForeground() end")
        }
    }

    suspend fun initFirstLaunchTimeInMillis(): Long {
        // A missing key and 0 both count as unset.
        var firstLaunchTime = getStoreDataSuspend(firstLaunchTimeKey) ?: 0L

        if (firstLaunchTime == 0L) {
            var defaultTime = System.currentTimeMillis()

            // Falls back to the value in the sspatcher SharedPreferences, or to the current time
            // if that is absent; it is stored only once, so later calls return the same value.
            firstLaunchTime = AppContextHolder.context.getSharedPreferences("sspatcher", Context.MODE_PRIVATE).getLong("info_first_launched_time_millis", defaultTime)

            store.edit {
                it[firstLaunchTimeKey] = firstLaunchTime
            }
        }

        return firstLaunchTime
    }

    suspend fun onAppLaunched() {
        logger.debug("onAppLaunched")

        initFirstLaunchTimeInMillis()

        lastLaunchTime = getStoreData(lastLaunchTimeKey)

        // edit applies this read-modify-write atomically, so the increments are not lost to
        // concurrent edits.
        store.edit { prefs ->
            prefs[totalLaunchCountKey] = (prefs[totalLaunchCountKey] ?: 0) + 1

            // 최초 launch 시 0이 들어옴.
            val lastLaunchDate = Date(prefs[lastLaunchTimeKey] ?: 0L)
            val now = Calendar.getInstance().time

            val dateFormat = DateFormat.getDateInstance()
            // Compares the date strings in the default locale and time zone. A launch at 23:50 and
            // another at 00:10 the next day give different strings, so the daily count goes up. On
            // the first launch the stored time is 0, which formats to a different day, so that
            // launch is counted.
            if (dateFormat.format(lastLaunchDate) != dateFormat.format(now)) {
                prefs[dailyLaunchCountKey] = (prefs[dailyLaunchCountKey] ?: 0) + 1
            }

            // Written after the comparison, so the comparison always uses the previous launch.
            prefs[lastLaunchTimeKey] = now.time
        }
    }

    /**
     * first() takes the current snapshot of the data and stops collecting.
     */
    private suspend fun <T> getStoreDataSuspend(key: Preferences.Key<T>): T? =
        store.data.map { it[key] }.first()

    private fun <T> getStoreData(key: Preferences.Key<T>): T? {
        // Blocks the calling thread until the DataStore read finishes.
        return runBlocking {
            getStoreDataSuspend(key)
        }
    }
}
