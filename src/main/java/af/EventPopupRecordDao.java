/*
 * Room access to popup records keyed by eventId; findByEventId returns null when no row matches.
 */
package af;

import app.db.EventPopupRecord;

/**
 * DAO of the EventPopupRecord table (written from app.popup.UpdateDbCoroutine).
 */
public interface EventPopupRecordDao {
    EventPopupRecord findByEventId(String eventId);

    /** Replaces the row of the same eventId. */
    void insert(EventPopupRecord record);
}
