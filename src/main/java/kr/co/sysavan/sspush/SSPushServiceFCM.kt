/*
 * Receives FCM messages and token refreshes. A message that carries an "sspush_json" data entry is
 * parsed into a PushPayload. Otherwise one is built from the notification's image, title, body and
 * message id. Messages with neither, or whose JSON fails to parse, are dropped. Every data entry
 * is copied into a Bundle and passed with the payload to FeedbackHandler.handlePush.
 */
package kr.co.sysavan.sspush

import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import feedback.FeedbackHandler
import feedback.PushPayload

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SSPushServiceFCM : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification

        val jsonBundle = remoteMessage.data.getOrDefault("sspush_json", null)
        val payload =
            if (!jsonBundle.isNullOrBlank()) {
                // If the JSON fails to parse, the message is dropped even when a notification is
                // present.
                PushPayload.parse(jsonBundle) ?: return
            } else {
                // Without an SSPush payload, only notification messages are handled
                if (notification == null) {
                    return
                }
                // google.message_id, else message_id
                val messageId = remoteMessage.messageId ?: ""
                // campaignId is taken from the message id, or is empty when the message has none.
                PushPayload(
                    imageUrl = notification.imageUrl?.toString() ?: "",
                    title = notification.title ?: "",
                    body = notification.body ?: "",
                    campaignId = messageId,
                )
            }

        // Copy the data payload into a Bundle
        val bundle = Bundle()
        for (entry in remoteMessage.data.entries) {
            bundle.putString(entry.key, entry.value)
        }

        // runBlocking holds the FCM callback thread until handlePush finishes, while the work
        // itself runs on Dispatchers.IO.
        runBlocking(Dispatchers.IO) {
            FeedbackHandler.handlePush(
                payload,
                Random().nextInt(),
                bundle,
            )
        }
    }

    override fun onNewToken(token: String) {
        SSPush_FCM.logger.value.debug("onNewToken()")
        // A new SSPush_FCM instance is created for each token and handed the token through
        // fetchToken.
        SSPush_FCM().fetchToken(token)
    }
}
