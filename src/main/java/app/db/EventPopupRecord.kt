package app.db

/**
 * Row of the patcher database's EventPopupRecord table: how often an event popup was shown and
 * its control clicked, and when it was last shown (written from UpdateDbCoroutine and
 * PatcherDatabase_Impl's schema).
 */
data class EventPopupRecord(
    val eventId: String,
    val showCount: Long,
    val controlClickCount: Long,
    val lastShowTime: Long
)
