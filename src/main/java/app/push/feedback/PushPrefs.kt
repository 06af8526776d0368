/*
 * Typed access to the SharedPreferences file sspush through Pref objects keyed by name. The file
 * is fetched from the app context on each access, and writes use apply, so set returns before the
 * value reaches disk.
 */
package app.push.feedback

import android.content.Context
import android.content.SharedPreferences
import kr.co.sysavan.sscore.AppContextHolder

/** The push client's stored values (token, send times, ad consent), in prefs "sspush". */
object PushPrefs {

    private val prefs: SharedPreferences
        get() = AppContextHolder.context.getSharedPreferences("sspush", Context.MODE_PRIVATE)

    /** One stored value; set returns whether it changed. */
    class Pref<T>(private val key: String) {
        @Suppress("UNCHECKED_CAST")
        fun get(default: T): T = if (prefs.contains(key)) prefs.all[key] as T else default

        fun set(value: T): Boolean {
            // The result is worked out before writing, and the write happens either way: setting
            // 5L over a stored 5L returns false but still stores it.
            val changed = !prefs.contains(key) || prefs.all[key] != value
            prefs.edit().apply {
                when (value) {
                    is Boolean -> putBoolean(key, value)
                    is Long -> putLong(key, value)
                    else -> putString(key, value.toString())
                }
            }.apply()
            return changed
        }
    }

    @JvmField
    val lastSentTime = Pref<Long>("last_sent_time")

    @JvmField
    val lastForcedTime = Pref<Long>("last_forced_time")

    @JvmField
    val adAllowed = Pref<Boolean>("ad_allowed")

    @JvmField
    val adAllowedSeconds = Pref<Long>("ad_allowed_seconds")

    /** Stores the token under key; true when it differs from the stored one. */
    @JvmStatic
    fun saveToken(key: String, token: String): Boolean = Pref<String>(key).set(token)

    @JvmStatic
    fun getString(key: String): String = Pref<String>(key).get("")
}
