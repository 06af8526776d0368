/*
 * Keeps per-event popup statistics: it looks up the stored record by event id, adds to its
 * counters and writes the result back.
 */
package app.popup

import app.db.EventPopupRecord
import app.download.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sspatcher.db.PatcherDatabase

suspend fun updateDb(event: Event, isShown: Boolean, isControlClick: Boolean) {
    val db = PatcherDatabase.getInstance(AppContextHolder.get())

    val dao = db.eventPopupRecordDao()

    val key = event.eventId
    val oldRecord = dao.findByEventId(key)

    // Example: a stored showCount of 2 with isShown true becomes 3 and lastShowTime becomes now;
    // with isShown false the time stays as it was. A new record gets the current time even when
    // the popup was not shown.
    val newRecord = oldRecord?.copy(
        showCount = oldRecord.showCount + if (isShown) 1 else 0,
        controlClickCount = oldRecord.controlClickCount + if (isControlClick) 1 else 0,
        lastShowTime = if (isShown) System.currentTimeMillis() else oldRecord.lastShowTime
    ) ?: EventPopupRecord(
        showCount = if (isShown) 1L else 0L,
        controlClickCount = if (isControlClick) 1L else 0L,
        lastShowTime = System.currentTimeMillis(),
        eventId = key
    )

    dao.insert(newRecord)
}

// The update launched on a scope, for Java callers (OnResultLambda).
fun CoroutineScope.launchUpdateDb(event: Event, isShown: Boolean, isControlClick: Boolean) =
    launch { updateDb(event, isShown, isControlClick) }
