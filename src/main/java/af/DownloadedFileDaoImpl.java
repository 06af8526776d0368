/*
 * Keeps the RoomDatabase passed in; the interface declares no methods, so nothing else is
 * implemented.
 */
package af;

import androidx.room.RoomDatabase;

public final class DownloadedFileDaoImpl implements DownloadedFileDao {
    public final RoomDatabase db;

    public DownloadedFileDaoImpl(RoomDatabase db) {
        this.db = db;
    }
}
