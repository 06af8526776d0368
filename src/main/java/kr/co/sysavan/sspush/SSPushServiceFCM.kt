package kr.co.sysavan.sspush

import android.net.Uri
import android.os.Bundle

import ba.t_2
import ba.x_2

import com.google.firebase.messaging.FirebaseMessagingService

import feedback.FeedbackHandler
import feedback.PushPayload

import java.util.Random

import kotlinx.coroutines.runBlocking

import vc.o0_2

class SSPushServiceFCM : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: x_2) {
        if (remoteMessage.q == null && t_2.l(
                remoteMessage.o,
            )
        ) {
            remoteMessage.q = x_2.a_2(t_2(remoteMessage.o))
        }
        val notification = remoteMessage.q

        // A missing or blank sspush_json falls through to the notification fields.
        val jsonBundle = remoteMessage.j().getOrDefault("sspush_json", null)
        val payload =
            if (!jsonBundle.isNullOrBlank()) {
                // A malformed sspush_json drops the message with no fallback.
                PushPayload.parse(jsonBundle) ?: return
            } else {
                // Without an SSPush payload, only notification messages are handled
                if (notification == null) {
                    return
                }
                val messageId =
                    (
                        remoteMessage.o.getString("google.message_id")
                            ?: remoteMessage.o.getString("message_id")
                    ) ?: ""
                PushPayload(
                    imageUrl = notification.c?.let { Uri.parse(it) }?.toString() ?: "",
                    title = notification.a ?: "",
                    body = notification.b ?: "",
                    campaignId = messageId,
                )
            }

        // Copy the data payload into a Bundle
        val bundle = Bundle()
        // Every data entry is copied, not only sspush_json.
        for (entry in remoteMessage.j().entries) {
            bundle.putString(entry.key, entry.value)
        }

        // Blocks until handlePush completes. Each message gets a fresh random int.
        runBlocking(o0_2.b) {
            FeedbackHandler.handlePush(
                payload,
                Random().nextInt(),
                bundle,
            )
        }
    }

    override fun onNewToken(token: String) {
        SSPush_FCM.logger.debug("onNewToken()")
        SSPush_FCM().fetchToken(token)
    }
}
