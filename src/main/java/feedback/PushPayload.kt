/*
 * Writes and parses the push payload JSON. Every field defaults to empty text, so a message with
 * missing keys still builds. The timestamp default is taken when the object is built: whole
 * seconds, so 12 345 ms becomes 12.
 */
package feedback

import org.json.JSONObject

/**
 * One push message as SSPush handles it: the "sspush_json" object of an FCM data message, or the
 * title/body/image of a plain FCM notification. toJson gives the same keys parse reads, so the
 * payload rides in the notification's click intent as "sspush_json_bundle".
 */
data class PushPayload(
    val imageUrl: String = "",
    val title: String = "",
    val body: String = "",
    val campaignId: String = "",
    val planId: String = "",
    val messageLanguage: String = "",
    val method: String = "",
    /** Seconds since the epoch when the message arrived. */
    val receivedTimestamp: Long = System.currentTimeMillis() / 1000,
    val linkedPopupEventIdPrefix: String = "",
) {
    /**
     * Uses the same keys that parse reads, so a round trip keeps every value, except that parse
     * trims campaign and plan ids.
     */
    fun toJson(): JSONObject =
        JSONObject()
            .put("img_url", imageUrl)
            .put("title", title)
            .put("msg", body)
            .put("campaign_id", campaignId)
            .put("plan_id", planId)
            .put("msg_lang", messageLanguage)
            .put("method", method)
            .put("recved_ts", receivedTimestamp)
            .put("linked_popup_event_id_prefix", linkedPopupEventIdPrefix)

    companion object {
        /** Null for null, blank or malformed JSON. */
        @JvmStatic
        fun parse(json: String?): PushPayload? {
            if (json.isNullOrBlank()) return null
            // runCatching turns the JSONException from malformed text, or from text that is not an
            // object, into null.
            return runCatching {
                val o = JSONObject(json)
                // optString also turns a present non-string value, such as a number, into its
                // text. Only the campaign and plan ids are trimmed.
                PushPayload(
                    imageUrl = o.optString("img_url", ""),
                    title = o.optString("title", ""),
                    body = o.optString("msg", ""),
                    campaignId = o.optString("campaign_id", "").trim(),
                    planId = o.optString("plan_id", "").trim(),
                    messageLanguage = o.optString("msg_lang", ""),
                    method = o.optString("method", ""),
                    receivedTimestamp = o.optLong("recved_ts", System.currentTimeMillis() / 1000),
                    linkedPopupEventIdPrefix = o.optString("linked_popup_event_id_prefix", ""),
                )
            }.getOrNull()
        }
    }
}
