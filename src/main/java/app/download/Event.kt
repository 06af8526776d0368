package app.download

import org.json.JSONObject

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
) {
    class EventDetails(val type: DialogType) {
        // EventPopupDialog.DialogFactoryImpl builds AlertEventDialog for ordinal 0, EventPopupView for 1.
        enum class DialogType { ALERT, IMAGE }
    }

    object EventParser {
        // event_id, start_date, end_date and dialog.type are required; without one the event is dropped.
        fun parse(json: JSONObject): Event? = runCatching {
            val dialog = json.getJSONObject("dialog")
            val expose = json.optJSONObject("expose") ?: JSONObject()
            val condition = json.optJSONObject("condition") ?: JSONObject()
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
                dialog = EventDetails(EventDetails.DialogType.valueOf(dialog.getString("type").uppercase())),
                pending = json.optInt("pending", 0) == 1,
            )
        }.getOrNull()
    }
}
