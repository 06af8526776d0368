/*
 * Picks one active event from Patcher's version config and shows it as a popup. A linked event
 * wins when it is active; it is chosen by an id prefix and an expiry time stored in AppProperties.
 * Otherwise the first active event in the list is used. The dialog factory builds the view, and
 * EventPopupPresenter wraps it. showPopupCoroutine then shows the popup on the main thread.
 */
package patcher

import app.popup.EventPopupPresenter
import app.popup.showPopupCoroutine
import app.download.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.sscore.AppProperties

// Starts the event popup check off the main thread; the job shows the popup on the main thread.
fun Patcher.show(request: EventPopup) {
    CoroutineScope(Dispatchers.IO).launch { ShowEventPopupJob(request).run() }
}

class ShowEventPopupJob(
    private val eventRequest: EventPopup,
) {
    suspend fun run() {
        // The cancelable flag is also passed to isActive as noTimeLimit.
        val noTimeLimit = eventRequest.cancelable
        val now = System.currentTimeMillis()
        val list = Patcher.versionConfig?.eventList
        val linked = if (list == null) null else run {
            val eventId = AppProperties.getProperty(
                "sspatcher_linked_popup_event_id_prefix",
                ""
            )
            val expiredTime = AppProperties.getProperty(
                "sspatcher_linked_popup_expired_time",
                "0"
            ).toLong()

            // An empty prefix means no linked event is stored.
            if (eventId.isNotEmpty()) {
                if (System.currentTimeMillis() <= expiredTime) {
                    list.firstOrNull {
                        it.eventId.startsWith(eventId)
                    }?.let {
                        // The match is copied with loadEventId set, so the list entry is left
                        // unchanged.
                        it.copy(loadEventId = true)
                    }
                } else {
                    // After the expiry time, both properties are reset so that later runs skip the
                    // linked lookup.
                    AppProperties.setProperty(
                        "sspatcher_linked_popup_event_id_prefix",
                        ""
                    )
                    AppProperties.setProperty(
                        "sspatcher_linked_popup_expired_time",
                        "0"
                    )
                    null
                }
            } else {
                null
            }
        }?.takeIf {
            it.isActive(now, noTimeLimit)
        } ?: list.firstOrNull {
            it.isActive(now, noTimeLimit)
        }
        val eventPopup = linked?.let {
            // If no event is active, no dialog, presenter or popup is created.
            eventRequest.dialogFactory.create(it.dialog.type, eventRequest.activity, eventRequest.parentView)
        }
        val presenter = eventPopup?.let {
            EventPopupPresenter(linked, eventPopup)
        }

        val result = presenter?.let {
            withContext(Dispatchers.Main) {
                it.showPopupCoroutine(eventRequest.cancelable)
            }
        }

        // Hands the popup result back on the main thread; nothing consumes it here.
        withContext(Dispatchers.Main) {
            result
        }
    }
}
