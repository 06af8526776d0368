package kr.co.sysavan.sspatcher.db;

import af.DownloadedFileDao;
import af.EventPopupRecordDao;
import app.dispatch.RoomDatabase;

// 패치용 데이터베이스
public abstract class PatcherDatabase extends RoomDatabase {
    public static PatcherDatabase instance;

    public PatcherDatabase() {}

    /**
     * PatcherDatabase_Impl creates each DAO lazily, giving one instance per database object.
     */
    public abstract DownloadedFileDao downloadedFileDao();
    public abstract EventPopupRecordDao eventPopupRecordDao();

}
