/*
 * Builds a VersionConfig from a JSON object: the listdata object goes to DownloadItem.Parser,
 * app_info supplies the version, force flag and notice, and the optional event array is parsed
 * entry by entry.
 */
package app.download

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import patcher.Patcher

data class VersionConfig(
    val listDataConfig: DownloadItem? = null, val appInfoVer: Double = -1.0,
    val appInfoForceUpdate: Boolean = false, val appInfoNotice: String = "",
    val eventList: List<Event> = emptyList()
) {
    object VersionConfigParser {
        fun parse(json: JSONObject): VersionConfig? {
            return try {
                // listdata and app_info are required: if either is missing, getJSONObject throws,
                // the exception is logged and parse returns null.
                val listData = json.getJSONObject("listdata")
                val listDataConfig = DownloadItem.Parser.parse(listData)
                val appInfo = json.getJSONObject("app_info")
                var eventList: ArrayList<Event>? = null
                val eventListArray: JSONArray? = json.optJSONArray("event")
                if (eventListArray != null) {
                    val eventListJson =
                        Array(eventListArray.length()) { eventListArray[it] as JSONObject }
                    eventList = ArrayList()
                    for (eventJson in eventListJson) {
                        // Entries for which Event.EventParser returns null are dropped, and a
                        // missing event array yields an empty list.
                        val event = Event.EventParser.parse(eventJson)
                        if (event != null) {
                            eventList.add(event)
                        }
                    }
                }
                return VersionConfig(
                    listDataConfig,
                    appInfo.optDouble("version", -1.0),
                    appInfo.optInt("force_update", 0) == 1,
                    appInfo.optString("notice", ""),
                    eventList ?: ArrayList()
                )
            } catch (e: JSONException) {
                Patcher.logger.error("", e)
                null
            }
        }
    }
}
