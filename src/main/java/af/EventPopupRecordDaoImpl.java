/*
 * insert writes through an EntityInsertionAdapter inside a transaction, and findByEventId runs a
 * one-argument query and reads the first row by column name. Both call
 * assertNotSuspendingTransaction, so they are blocking calls that must not run inside a suspending
 * transaction.
 */
package af;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.EventPopupRecord;

public final class EventPopupRecordDaoImpl implements EventPopupRecordDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<EventPopupRecord> insertionAdapter;

    public EventPopupRecordDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<EventPopupRecord>(db) {
            @Override
            public String createQuery() {
                // The four placeholders follow the column order listed, and bind fills them from 1
                // to 4.
                return "INSERT OR REPLACE INTO `EventPopupRecord` (`eventId`,`exposed_count`,`okclick_count`,`last_exposed_time`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventPopupRecord value) {
                // The entity's show count, control-click count and last show time are stored in
                // the exposed_count, okclick_count and last_exposed_time columns.
                stmt.bindString(1, value.getEventId());
                stmt.bindLong(2, value.getShowCount());
                stmt.bindLong(3, value.getControlClickCount());
                stmt.bindLong(4, value.getLastShowTime());
            }
        };
    }

    @Override
    public EventPopupRecord findByEventId(String eventId) {
        // acquire takes a pooled query sized for one argument, and the release in finally returns
        // it to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `EventPopupRecord` WHERE `eventId` = ?", 1);
        query.bindString(1, eventId);
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            // No matching row gives null, not an exception.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws.
            return new EventPopupRecord(
                    cursor.getString(cursor.getColumnIndexOrThrow("eventId")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("exposed_count")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("okclick_count")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("last_exposed_time")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(EventPopupRecord record) {
        db.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only after the insert. If the insert throws,
        // endTransaction ends the transaction without marking it successful, so the write is
        // rolled back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
