/*
 * Turns a stored local push entry into a notification when a broadcast arrives. The intent action
 * carries a numeric id, and the entry saved as JSON under that id in a private preferences store
 * is read. A notification built from it is sent through FeedbackSender together with the entry's
 * JSON, and then the entry is deleted. The work runs in a coroutine on the app scope, and the
 * async broadcast result is finished on the main thread whether delivery succeeded or failed.
 */
package kr.co.sysavan.sspush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import feedback.FeedbackSender
import feedback.ProgressBinding
import feedback.PushItem
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.Logger
import org.json.JSONObject
import java.io.File

class SSLocalPush : BroadcastReceiver() {

    companion object {
        val prefsLazy = lazy { AppContextHolder.context.getSharedPreferences("localpushdb", Context.MODE_PRIVATE) }
        val loggerLazy = lazy { Logger.getLoggerFor(NoOpLoggerActionA.instance) }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // goAsync keeps the broadcast alive after onReceive returns until finish is called, so the
        // coroutine must reach that call on every path.
        val pendingResult = this.goAsync()

        AppContextHolder.getScope().launch {
            try {
                // A non-numeric action throws NumberFormatException, which is caught below just
                // like a missing item.
                val id = intent?.action?.toInt() ?: throw Exception("intent.action is null")
                val pushItem = PushItems.getItem(id) ?: throw Exception("onReceive item = null")

                loggerLazy.value.debug("onReceive ${pushItem.toJson()}")

                FeedbackSender.send(PushItems.buildNotification(pushItem), pushItem.type, Bundle().apply {
                    putString("localpushinfo", pushItem.toJson().toString())
                })

                // The entry is removed only after send returns, so an exception from send leaves
                // it stored.
                PushItems.removeItem(id)
            } catch (e: Exception) {
                loggerLazy.value.error("", e)
            }

            // The pending result is finished on the main thread
            withContext(Dispatchers.Main) {
                try {
                    pendingResult.finish()
                } catch (e: Throwable) {
                    loggerLazy.value.error("???", e)
                }
            }
        }
    }

    object PushItems {
        fun buildNotification(pushItem: PushItem): ProgressBinding {
            val pictureUri = when {
                TextUtils.isEmpty(pushItem.pictureUri) -> ""
                // A value containing a slash is treated as a file path and turned into a file URI,
                // so /data/x.png becomes file:/data/x.png; any other value passes through
                // unchanged.
                pushItem.pictureUri.contains("/") -> File(pushItem.pictureUri).toURI().toString()
                else -> pushItem.pictureUri
            }

            return ProgressBinding(
                title = pushItem.title,
                content = pushItem.content,
                largeIcon = pictureUri,
            )
        }

        fun getItem(id: Int): PushItem? {
            return prefsLazy.value.getString(id.toString(), null)?.let {
                // A stored value that fails to parse is deleted, and the lookup returns null.
                runCatching { PushItem.fromJson(JSONObject(it)) }.getOrElse { _ ->
                    loggerLazy.value.error("getFromDb parsing error", null)
                    removeItem(id)

                    null
                }
            }
        }

        fun removeItem(id: Int) {
            prefsLazy.value.edit().also {
                it.remove(id.toString())
                // apply writes in the background, so the removal may not be on disk yet when this
                // returns.
                it.apply()
            }
        }
    }
}
