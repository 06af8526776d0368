/*
 * Records analytics events as JSON rows in a local database and uploads them in batches to a web
 * endpoint. The logEvent, logEvent2 and logRaw functions build an argument map and pass it with
 * the current local timestamp to rawLogEvent. rawLogEvent serializes the event, inserts it through
 * the DAO, and then starts or schedules sendPendingLogs. sendPendingLogs repeatedly reads every
 * stored row, wraps the rows with device and app metadata, posts them, and then removes them. The
 * startup initializer runs after SSCore's initializer, and unless manifest metadata turns it off,
 * it starts one upload and observes the process lifecycle.
 */
package kr.co.sysavan.solvador

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import android.os.Build
import app.http.await
import androidx.startup.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.CoroutineHolder
import kr.co.sysavan.sscore.LocaleUtils
import kr.co.sysavan.sscore.Logger
import kr.co.sysavan.sscore.Once
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sscore.SSNetworkState
import kr.co.sysavan.sscore.SSUDID
import kr.co.sysavan.sscore.Stopwatch
import logdb.LogDao
import event.TimedEvent
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

@Suppress("LocalVariableName")
object SolvaDor {
    /**
     * Zero pairs become an empty map, one pair a single-entry map, and more pairs a LinkedHashMap
     * that keeps the given order. A repeated key keeps the last pair's value, so ("n" to 1, "n" to
     * 2) sends n=2.
     */
    fun logEvent2 (event_id : String, vararg title_values: Pair<String, Any?>)
    {
        logRaw(event_id, when(title_values.size) {
            0 -> emptyMap()
            1 -> mapOf(title_values[0].first to title_values[0].second)
            else -> LinkedHashMap<String, Any?>(title_values.size).also { result ->
                title_values.forEach { result[it.first] = it.second }
            }
        })
    }

    /**
     * The builder fills a fresh mutable map. runCatching catches and logs anything thrown by the
     * builder or by logRaw, so the caller never receives the exception.
     */
    @JvmStatic
    fun logEvent (
        event_id: String,
        set: MutableMap<String, Any?>.() -> Unit
    ) {
        runCatching {
            logRaw(event_id,
                mutableMapOf<String, Any?>()
                    .apply(set))
        }
            .onFailure { t ->
                logger.error("logEvent($event_id) { } threw exception.", t)
            }
    }

    class AndroidXStartUpInitializer : Initializer<SolvaDor>
    {
        override fun create (context: Context) : SolvaDor {
            logger.debug("AndroidXStartUpInitializer:create()")
            // Reads the auto-initialize flag from the application context held by
            // AppContextHolder, not from the passed context.
            AppContextHolder.context().apply {
                // Auto initialization is on unless the manifest turns it off
                if (packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getBoolean("solvador.auto_initialize", true) ?: true) {
                    // Once keeps a repeated create from launching a second startup upload. The
                    // upload runs on the IO scope, so create returns without waiting for it.
                    sendPendingLogsOnce.runOnce { scope.launch { sendPendingLogs() } }
                    // The automatic events (start, usage time) follow the process lifecycle.
                    ProcessLifecycleOwner.get().lifecycle.addObserver(AutoLogManager.instance)
                }
            }
            return SolvaDor
        }

        override fun dependencies(): List<Class<out Initializer<*>>> {
            return listOf(SSCore.AndroidXStartUpInitializer::class.java)
        }
    }

    /**
     * Formats the time in the default time zone with a 24-hour clock, zero padding and Locale.ROOT
     * digits. Calendar.MONTH is zero-based, so index 0 is printed as 01.
     */
    @JvmStatic
    fun currentTimestamp (): String {
        Calendar.getInstance().also { calendar ->
            return "%04d-%02d-%02d %02d:%02d:%02d".format(Locale.ROOT,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH)+1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND))
        }
    }

    /**
     * The keys "event" and "time" are written first, so an argument with either name overwrites
     * them. A JSONException, for example from a non-finite number, drops the event with only a
     * debug log.
     */
    @JvmStatic
    fun rawLogEvent(
        event_id: String,
        timestamp: String,
        logDebug: Boolean,
        args: Map<String, Any?>,
        doesUpload: Boolean
    ) {
        try {
            val content = JSONObject()
                .apply {
                    put("event", event_id)
                    put("time", timestamp)
                    for ((argName, argValue) in args) {
                        put(argName, argValue)
                    }
                }

            if (logDebug)
                logger.debug("logEvent: [$event_id] ${args.entries.joinToString(" , ") { "${it.key}=${it.value}" }}")

            // When doesUpload is true, the insert and a 2000 ms delayed send go to the background
            // scope. When it is false, the calling thread blocks until the row is stored and the
            // whole send loop finishes.
            if (doesUpload) {
                scope.launch {
                    dao.insert(
                        TimedEvent(0L, content.toString()))
                    throttler.runAfterDelay(2000L) { runBlocking { sendPendingLogs() } }
                }
            } else {
                runBlocking {
                    dao.insert(TimedEvent(0L, content.toString()))
                    sendPendingLogs()
                }
            }
        } catch (e: JSONException) {
            logger.debug("invalid json : event_id($event_id)")
        }
    }

    /**
     * Always logs the event at debug level and takes the background upload path.
     */
    @JvmStatic
    fun logRaw(gameEventId: String, args: Map<String, Any?>) {
        rawLogEvent(gameEventId,
            currentTimestamp(), true,
            args, true)
    }

    /**
     * Returns at once when there is no connection, and stored rows wait for a later call.
     */
    suspend fun sendPendingLogs() {
        if (!SSNetworkState.isConnected)
            return@sendPendingLogs

        // Sends stored logs batch by batch until the table is empty
        while (true) {
            // An empty table ends the loop, which is the normal way this function finishes.
            val logsInDb = dao.getAll()
                .takeIf { it.isNotEmpty() } ?: return@sendPendingLogs
            val logs = JSONArray()
                .also { json ->
                    logsInDb.forEach { row ->
                        runCatching {
                            json.put(JSONObject(row.eventJson))
                        }
                    }
                }

            // putOpt skips null values, so a null version name or variant is left out of the
            // request. The timezone value is the raw offset in seconds, without daylight saving
            // time, so UTC+9 becomes "32400".
            val params = JSONObject()
                .apply {
                    (mapOf("id" to SSUDID.getSSUDIDAsync(),
                        "cms_id" to SSCore.cmsId,
                        "app_id" to SSCore.storeAppId,
                        "lang" to LocaleUtils.getLanguage(),
                        "timezone" to (java.util.TimeZone.getDefault().rawOffset / 1000).toString(),
                        "os" to "android",
                        "device" to Build.DEVICE,
                        "model" to Build.MODEL,
                        "os_ver" to Build.VERSION.RELEASE,
                        "app_ver" to versionLazy,
                        "country" to LocaleUtils.getCountry().lowercase(Locale.ROOT),
                        "variant" to SSCore.ssVariant)
                    ).forEach {
                        putOpt(it.key, it.value)
                    }

                    putOpt("log", logs)
                }

            try {
                // If no row parsed, no request is sent, but the rows still reach deleteBefore
                // below.
                if (logs.length() > 0) {
                    // The batch is sent as the single form field "data", and any exception thrown
                    // here goes to the catch block.
                    AppContextHolder.client().newCall(
                        Request.Builder()
                            .url(logUrl)
                            .post(FormBody.Builder()
                                .add("data", params.toString())
                                .build())
                            .build())
                        .await()

                    logger.debug("Sending logs was completed. event count:${logs.length()}")
                    // Each sent event is logged at verbose level.
                    Array(logs.length()) {
                        logs.get(it) as JSONObject
                    }.forEach {
                        logger.verbose { "- $it" }
                    }
                }

                // Removes the rows that were just handled
                dao.deleteBefore(logsInDb.last().timestamp)
            } catch (e: Exception) {
                // Stops the loop and leaves the unsent rows stored, so the next insert or startup
                // retries them.
                logger.error("", e)
                return@sendPendingLogs
            }
        }
    }

    @JvmField
    val logger: Logger = Logger.getLoggerFor(this)
    private val versionLazy by lazy { AppContextHolder.context().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } }
    /**
     * The DAO getter is a suspend function, so this runBlocking call blocks the first caller's
     * thread until the DAO is available.
     */
    private val daoLazy by lazy { runBlocking(Dispatchers.IO) { DbFetchCoroutine() } }
    private val dao : LogDao
        get() = daoLazy
    private val prefsLazy by lazy {
        // The private "solvador" preferences are opened on first access.
        AppContextHolder.context().getSharedPreferences("solvador", Context.MODE_PRIVATE)
    }
    @JvmStatic
    val prefs: SharedPreferences
        get() = prefsLazy

    private val sendPendingLogsOnce = Once()

    /**
     * SupervisorJob keeps one failed insert or send from cancelling the other coroutines in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The delayed sends run in the same IO scope as the inserts.
     */
    private val throttler = CoroutineHolder(scope)

    @Suppress("LocalVariableName")
    @JvmField
    val queue = Stopwatch(false)

    /**
     * Read on every batch, so reassigning it changes where the next post goes.
     */
    var logUrl = "https://weblog.example/q.php"
    @JvmField
    var sendEnabled = true

    @JvmField
    var iosSendEnabled = true

    @JvmField
    var uploadEnabled = true
}
