/*
 * Handles taps on push notifications, then finishes at once without showing any UI. Both onCreate
 * and onNewIntent pass their intent to handleIntent. It resets the badge count and marks the
 * intent as handled so the same Intent object is not processed twice. It then parses the payload
 * from the "sspush_json_bundle" extra. If the payload has a linked popup prefix, it stores that
 * prefix with a one-day expiry in AppProperties. Finally it posts a click log on
 * AppContextHolder.scope.
 */
package kr.co.sysavan.sspush

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import feedback.PushPayload

import app.http.await
import app.http.postJson

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.AppProperties
import kr.co.sysavan.sscore.LocaleUtils
import kr.co.sysavan.sscore.Logger
import kr.co.sysavan.sscore.SSUDID

import org.json.JSONObject

import kotlinx.coroutines.launch

class SSPushNotificationClickedActivity : Activity() {
    companion object {
        private suspend fun sendClickLog(push: PushPayload) {
            // No click log is sent unless both campaignId and planId are non-blank, because planId
            // forms part of the endpoint path.
            if (push.campaignId.isBlank() || push.planId.isBlank()) return

            try {
                // The timezone value is the raw UTC offset in seconds and ignores daylight saving,
                // e.g. UTC+9 gives 32400000 / 1000 = 32400.
                val postBody =
                    mapOf(
                        "device_lang" to LocaleUtils.getLocaleTag(),
                        "msg_lang" to push.messageLanguage,
                        "method" to push.method,
                        "country" to LocaleUtils.getCountry(),
                        "timezone" to TimeZone.getDefault().rawOffset / 1000,
                        "device_id" to SSUDID.getSSUDIDAsync(),
                        "bundle_or_pkg" to AppContextHolder.context.packageName,
                        "sdk_ver" to 2,
                        "recved_ts" to push.receivedTimestamp,
                        "clicked_ts" to System.currentTimeMillis() / 1000,
                        "campaign_id" to push.campaignId,
                    )
                // toString(1) pretty-prints the JSON with one-space indentation, and the debug log
                // below shows this same text.
                val jsonBody = JSONObject(postBody).toString(1)
                val httpClient = AppContextHolder.httpClient
                val hostname = SSPush.getConfig().apiHost
                val result =
                    httpClient.postJson(
                        "$hostname/api/v3/plan/${push.planId}/click_log/",
                        jsonBody,
                    )
                // await suspends until the request completes. Any failure is thrown here and
                // caught below, so errors never reach the launching scope.
                result.await()
                SSPush.logger.debug("Sending click log is success.\n$jsonBody")
            } catch (e: Throwable) {
                SSPush.logger
                    .error(
                        "Sending click log is failed",
                        e,
                    )
            }
        }

        fun handleIntent(intent: Intent?) {
            Logger.verbose(SSPush.logger, "SSPushNotificationClickedActivity.process")

            // The badge is cleared before any checks, so it is reset even for null or already
            // handled intents.
            SSPush.updateBadgeCount(0)

            intent ?: return
            if (intent.getBooleanExtra("sspush_handled", false)) return
            val bundle = intent.extras ?: return
            // The flag is written onto the same Intent instance, so a later handleIntent call with
            // that object returns early.
            intent.putExtra("sspush_handled", true)

            val push = PushPayload.parse(bundle.getString("sspush_json_bundle", null))
            if (push != null) {
                if (!push.linkedPopupEventIdPrefix.isBlank()) {
                    SSPush.logger.debug("Set LinkedPopupEventIdPrefix = ${push.linkedPopupEventIdPrefix}")
                    val prefix = push.linkedPopupEventIdPrefix
                    AppProperties.setProperty(
                        "sspatcher_linked_popup_event_id_prefix",
                        prefix,
                    )
                    // Expiry is one day after the click, i.e. now plus 86,400,000 ms.
                    val ts =
                        System.currentTimeMillis() +
                            TimeUnit.DAYS.toMillis(1)
                    AppProperties.setProperty(
                        "sspatcher_linked_popup_expired_time",
                        ts.toString(),
                    )
                }

                // Report the click in the background
                AppContextHolder.scope.launch {
                    sendClickLog(push)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)

        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        finish()
    }
}
