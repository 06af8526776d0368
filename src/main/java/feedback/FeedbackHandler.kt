/*
 * Puts the payload's JSON into the bundle, then copies its title, body and image URL into a
 * ProgressBinding for FeedbackSender.
 */
package feedback

import android.os.Bundle

/** Turns a received push into a notification (FCM path). */
object FeedbackHandler {
    /**
     * Shows payload under notification id [id]. The click intent carries the data bundle plus the
     * payload as JSON under "sspush_json_bundle", which SSPushNotificationClickedActivity reads.
     */
    suspend fun handlePush(payload: PushPayload, id: Int, bundle: Bundle) {
        // The bundle is changed in place, so the caller's bundle also carries the JSON afterwards.
        bundle.putString("sspush_json_bundle", payload.toJson().toString())
        FeedbackSender.send(ProgressBinding(payload.title, payload.body, payload.imageUrl), id, bundle)
    }
}
