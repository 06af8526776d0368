/*
 * Builds and posts a notification. An optional large image is fetched on the IO dispatcher. The
 * PendingIntent stacks the launch activity under SSPushNotificationClickedActivity. The style is a
 * big picture when the image decodes and big text otherwise. The same type value serves as the
 * notification id and the request code, so a later push with that type replaces the earlier one.
 */
package feedback

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.http.await
import app.http.newGetCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sspush.SSPush
import kr.co.sysavan.sspush.SSPushNotificationClickedActivity

/** Posts push notifications on the sspush channel. */
object FeedbackSender {
    /**
     * Shows binding under notification id [type]. A click opens the app's launch activity with
     * SSPushNotificationClickedActivity on top (it handles [extras] and finishes). A large icon
     * that can't be loaded is left out.
     */
    suspend fun send(binding: ProgressBinding, type: Int, extras: Bundle) {
        val context = AppContextHolder.context
        // A blank URI skips loading, and a failed load gives null just as a blank one does.
        val largeIcon = if (binding.largeIcon.isBlank()) null else loadBitmap(context, binding.largeIcon)

        // The launch intent is null when the package has no launcher activity. listOfNotNull then
        // leaves only the click intent.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val clickIntent = Intent(context, SSPushNotificationClickedActivity::class.java).putExtras(extras)
        val intents = listOfNotNull(launchIntent, clickIntent).toTypedArray()
        // FLAG_UPDATE_CURRENT makes a later push with the same request code replace the earlier
        // intent's extras. FLAG_IMMUTABLE stops the system from filling them in.
        val contentIntent = PendingIntent.getActivities(
            context, type, intents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        val builder = NotificationCompat.Builder(context, context.getString(R.string.sspush_default_notification_channel_id))
            .setSmallIcon(smallIcon(context))
            .setContentTitle(binding.title)
            .setContentText(binding.content)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(largeIcon).setSummaryText(binding.content))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(binding.content))
        }
        NotificationManagerCompat.from(context).notify(type, builder.build())
    }

    /** The FCM default-notification-icon meta-data, else the app icon. */
    private fun smallIcon(context: Context): Int {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or a value of 0 falls back to the app's own icon.
        return info.metaData?.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            ?.takeIf { it != 0 } ?: info.icon
    }

    private suspend fun loadBitmap(context: Context, uri: String): Bitmap? =
        withContext(Dispatchers.IO) {
            try {
                if (uri.startsWith("http://") || uri.startsWith("https://")) {
                    AppContextHolder.httpClient.newGetCall(uri).await().use { response ->
                        response.body?.byteStream()?.use { BitmapFactory.decodeStream(it) }
                    }
                } else {
                    // Any other scheme, such as file or content, goes through the ContentResolver.
                    // A null stream or undecodable bytes give null.
                    context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
                }
            } catch (e: Exception) {
                SSPush.logger.error("large icon $uri", e)
                null
            }
        }
}
