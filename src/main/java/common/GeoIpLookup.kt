/*
 * Makes one blocking HTTP GET with the address appended to a fixed base path, then reads ip and
 * country from the JSON reply. Any thrown error becomes a failed Result.
 */
package common

import kr.co.sysavan.sscore.AppContextHolder
import okhttp3.Request
import org.json.JSONObject

/** The country of an address from the GeoIP service. */
object GeoIpLookup {
    const val URL = "https://vid.service.example/ip/"

    /** succ is false when the service could not be reached or answered no JSON. */
    data class Result(val succ: Boolean, val geoIp: String, val country: String)

    /** Looks up ip, or the caller's own address when ip is empty. Blocks: call it off the main thread. */
    fun lookup(ip: String): Result = runCatching {
        AppContextHolder.httpClient.newCall(Request.Builder().url(URL + ip).build()).execute().use { response ->
            val json = JSONObject(response.body!!.string())
            // A non-2xx reply with a JSON body still yields its fields, with succ false. A missing
            // key falls back to the asked ip or to an empty country.
            Result(response.isSuccessful, json.optString("ip", ip), json.optString("country", ""))
        }
    }.getOrElse { Result(false, ip, "") }
}
