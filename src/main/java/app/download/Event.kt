/*
 * Holds one popup event and decides whether it may be shown. EventParser.parse builds an Event
 * from one JSON object, filling the optional fields with defaults. It returns null when a required
 * field is missing or the dialog type is unknown, so one bad entry is dropped without a crash.
 * isActive writes the current local time as a 14-digit number and compares it with the start and
 * end strings read as numbers.
 */
package app.download

import android.graphics.Rect
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * One event popup of the version config ("event" array): its id, the date window as 14-digit
 * yyyyMMddHHmmss strings, the url OK opens, the exposure rule and conditions, and the dialog kind.
 */
data class Event(
    val eventId: String,
    val startDate: String,
    val endDate: String,
    val url: String,
    val timestamp: Long,
    val enabled: Boolean,
    val exposeType: String,
    val conditionCheckScheme: String,
    val conditionCheckSchemeInstalled: String,
    val conditionPaid: String,
    val dialog: EventDetails,
    val pending: Boolean,
    val loadEventId: Boolean = false,
    val popupData: PopupData = PopupData(),
) {
    // Alert dialogs read the texts; an empty button text leaves that button out.
    class EventDetails(
        val type: DialogType,
        val title: String = "",
        val message: String = "",
        val positiveText: String = "",
        val negativeText: String = "",
    ) {
        // EventPopupDialog.DialogFactoryImpl builds AlertEventDialog for ordinal 0, EventPopupView for 1.
        enum class DialogType { ALERT, IMAGE }
    }

    // Image popups: the downloaded image and its OK (action1) and close (action2) areas in bitmap
    // pixels.
    class PopupData(val image: DownloadItem? = null, val action1Area: Rect? = null, val action2Area: Rect? = null)

    // Enabled and, unless noTimeLimit, now (epoch millis) inside the 14-digit yyyyMMddHHmmss
    // window, both bounds inclusive.
    fun isActive(now: Long, noTimeLimit: Boolean): Boolean {
        /**
         * A disabled event is never active, even with noTimeLimit.
         */
        if (!enabled) return false
        if (noTimeLimit) return true
        val c = Calendar.getInstance().apply { timeInMillis = now }
        /**
         * Calendar months start at 0, hence the +1: March, field value 2, prints as 03;
         * zero-padding every field keeps the number ordered like the time itself.
         */
        val nowTime = String.format(
            Locale.US, "%04d%02d%02d%02d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)
        ).toLong()
        /**
         * A start or end that is not a number makes toLong throw, and the event then counts as
         * inactive.
         */
        return runCatching { startDate.toLong() <= nowTime && nowTime <= endDate.toLong() }.getOrDefault(false)
    }

    object EventParser {
        // event_id, start_date, end_date and dialog.type are required; without one the event is dropped.
        fun parse(json: JSONObject): Event? = runCatching {
            // getJSONObject throws when dialog is missing, so an event without a dialog object is
            // dropped too.
            val dialog = json.getJSONObject("dialog")
            val expose = json.optJSONObject("expose") ?: JSONObject()
            // A missing expose or condition object becomes an empty one, so its fields fall back
            // to the defaults: empty strings, and both for scheme_installed and paid.
            val condition = json.optJSONObject("condition") ?: JSONObject()
            // enabled and pending are true only for exactly 1, with enabled defaulting to 1 and
            // pending to 0. dialog.type is uppercased before valueOf, so alert and image both
            // match, and any other type drops the event.
            Event(
                eventId = json.getString("event_id"),
                startDate = json.getString("start_date"),
                endDate = json.getString("end_date"),
                url = json.optString("url", ""),
                timestamp = json.optLong("timestamp", 0L),
                enabled = json.optInt("enabled", 1) == 1,
                exposeType = expose.optString("type", ""),
                conditionCheckScheme = condition.optString("scheme", ""),
                conditionCheckSchemeInstalled = condition.optString("scheme_installed", "both"),
                conditionPaid = condition.optString("paid", "both"),
                dialog = EventDetails(
                    EventDetails.DialogType.valueOf(dialog.getString("type").uppercase()),
                    dialog.optString("title", ""), dialog.optString("message", ""),
                    dialog.optString("ok_btn", ""), dialog.optString("close_btn", ""),
                ),
                pending = json.optInt("pending", 0) == 1,
                popupData = PopupData(
                    dialog.optJSONObject("image")?.let { DownloadItem.Parser.parse(it) },
                    dialog.optJSONArray("ok_rect")?.let(::toRect),
                    dialog.optJSONArray("close_rect")?.let(::toRect),
                ),
            )
        }.getOrNull()

        // [x, y, width, height] to edges: [10, 20, 100, 50] gives Rect(10, 20, 110, 70).
        private fun toRect(a: JSONArray) = Rect(a.getInt(0), a.getInt(1), a.getInt(0) + a.getInt(2), a.getInt(1) + a.getInt(3))
    }
}
