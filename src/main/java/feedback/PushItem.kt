/*
 * Maps one stored local push to and from JSON, using the short keys under which it is kept.
 */
package feedback

import org.json.JSONObject

/**
 * A scheduled local push as SSLocalPush keeps it in prefs "localpushdb" (key = its id). type is the
 * notification id it is shown under.
 */
data class PushItem(
    val id: Int,
    val title: String,
    val content: String,
    val pictureUri: String,
    val type: Int,
) {
    fun toJson(): JSONObject =
        JSONObject()
            .put("reqcode", id)
            .put("title", title)
            .put("msg", content)
            .put("picturepath", pictureUri)
            .put("noti_id", type)

    companion object {
        // reqcode is required: getInt throws JSONException when it is missing or not an int. The
        // other fields fall back to empty text or 0.
        @JvmStatic
        fun fromJson(json: JSONObject): PushItem =
            PushItem(
                id = json.getInt("reqcode"),
                title = json.optString("title", ""),
                content = json.optString("msg", ""),
                pictureUri = json.optString("picturepath", ""),
                type = json.optInt("noti_id", 0),
            )
    }
}
