/*
 * Suspends the caller until the popup reports a result, then resumes with a ShowResult holding the
 * event and the reported flag. It resumes with null when the dialog could not show or threw. A
 * shown linked event clears its two linked-popup properties, and any other event has the show
 * recorded in the database. Cancelling the coroutine dismisses the dialog.
 */
package app.popup

import app.popup.EventPopupPresenter.ShowResult
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.sysavan.sscore.AppProperties
import patcher.Patcher

suspend fun EventPopupPresenter.showPopupCoroutine(forceShow: Boolean) : ShowResult? =
    suspendCancellableCoroutine { continuation ->
        val onResultCallback = object : (Boolean) -> Unit {
            override fun invoke(isShown: Boolean) {
                // Called through OnResultLambda when the user acts on the popup.
                continuation.resume(ShowResult(event, isShown))
            }
        }

        val result = try {
            val isShown = dialog.show(event, OnResultLambda(this, forceShow, onResultCallback))
            if (isShown) {
                val e = event
                // Linked events (loaded by id prefix) are not counted in the database.
                if (e.loadEventId) {
                    AppProperties.setProperty(
                        "sspatcher_linked_popup_event_id_prefix", ""
                    )
                    AppProperties.setProperty(
                        "sspatcher_linked_popup_expired_time", 0L.toString()
                    )
                } else {
                    // Runs on the presenter's scope, so the continuation can resume before the
                    // database write ends.
                    scope.launch {
                        updateDb(e, isShown = true, isControlClick = false)
                    }
                }
            }
            isShown
        } catch (t: Throwable) {
            Patcher.logger.error("", t)
            false
        }

        // No callback will come for a popup that was never shown, so the coroutine has to resume
        // here.
        if (!result) {
            continuation.resume(null)
        }

        continuation.invokeOnCancellation {
            dialog.dismiss()
        }
    }
