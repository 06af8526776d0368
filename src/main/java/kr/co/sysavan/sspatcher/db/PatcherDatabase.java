/*
 * Room database for the patcher, stored in the file patcher.db. It exposes the DownloadedFile and
 * EventPopupRecord DAOs through one instance cached per process.
 */
package kr.co.sysavan.sspatcher.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import af.DownloadedFileDao;
import af.EventPopupRecordDao;

// 패치용 데이터베이스
public abstract class PatcherDatabase extends RoomDatabase {
    public static PatcherDatabase instance;

    public PatcherDatabase() {}

    /** One database per process, built on first use (PatcherDatabase_Impl). */
    public static synchronized PatcherDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the cached instance never holds a shorter-lived
            // context. The synchronized method ensures that concurrent first calls build only one
            // instance.
            instance = Room.databaseBuilder(context.getApplicationContext(), PatcherDatabase.class, "patcher.db").build();
        }
        return instance;
    }

    public abstract DownloadedFileDao downloadedFileDao();
    public abstract EventPopupRecordDao eventPopupRecordDao();

}
