/*
 * A function object that builds the JSON body, posts it synchronously and updates the send times
 * only after a successful response. execute() blocks, so invoke must run off the main thread.
 * Every exception, a non-2xx status included, goes to the error log and leaves the stored times
 * unchanged.
 */
package app.push.feedback

import app.http.postJson
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.LocaleUtils
import kr.co.sysavan.sspush.SSPush
import org.json.JSONObject

/**
 * Registers the device token with the push server ({apiHost}/api/v3/device/token/) and, once the
 * server took it, stamps lastSentTime (and lastForcedTime for a forced send). Failures are logged.
 */
class PushRequest(
    private val provider: String,
    private val token: String,
    private val force: Boolean,
) : () -> Unit {
    override fun invoke() {
        val body =
            JSONObject()
                .put("provider", provider)
                .put("token", token)
                .put("bundle_or_pkg", AppContextHolder.context.packageName)
                .put("device_lang", LocaleUtils.getLocaleTag())
                .put("country", LocaleUtils.getCountry())
                .put("ad_allowed", SSPush.isAdAllowed)
                .put("sdk_ver", 2)
                .toString()
        try {
            // use closes the response on every path, including the throw for an unsuccessful
            // status.
            AppContextHolder.httpClient.postJson("${SSPush.getConfig().apiHost}/api/v3/device/token/", body).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            }
            // For a forced send the same instant, in epoch milliseconds, is written to both prefs.
            val now = System.currentTimeMillis()
            PushPrefs.lastSentTime.set(now)
            if (force) PushPrefs.lastForcedTime.set(now)
            SSPush.logger.debug("token sent ($provider, force=$force)")
        } catch (e: Exception) {
            SSPush.logger.error("sending the token failed", e)
        }
    }
}
