/*
 * Room implementation of PatcherDatabase. createOpenHelper wires a version-1 delegate that creates
 * the DownloadedFile and EventPopupRecord tables and the master table holding the identity hash.
 * On each open the delegate checks that the existing tables match the expected columns.
 * clearAllTables empties both tables in one transaction. Each DAO accessor lazily builds one
 * implementation with double-checked locking, so all callers share the same DAO objects.
 */
package kr.co.sysavan.sspatcher.db;

import android.content.Context;

import af.DownloadedFileDao;
import af.DownloadedFileDaoImpl;
import af.EventPopupRecordDao;
import af.EventPopupRecordDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PatcherDatabase_Impl extends PatcherDatabase {
    /**
     * volatile lets the unlocked first read in the accessors see a fully built DAO.
     */
    public volatile DownloadedFileDaoImpl downloadedFileDao;
    public volatile EventPopupRecordDaoImpl eventPopupRecordDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema version is 1. The first hash string is the same one written into
        // room_master_table by createAllTables, and RoomOpenHelper compares the stored value with
        // these hashes when it opens the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                config,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase db) {
                        // Keyed by path with all columns NOT NULL. These columns must stay in step
                        // with the DownloadedFile checks in onValidateSchema, or validation fails.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedFile` (`path` TEXT NOT NULL, `size` INTEGER NOT NULL, `checksum` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                        // Keyed by eventId. It must stay in step with the EventPopupRecord checks
                        // in onValidateSchema.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `EventPopupRecord` (`eventId` TEXT NOT NULL, `exposed_count` INTEGER NOT NULL, `okclick_count` INTEGER NOT NULL, `last_exposed_time` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE keeps a single master row that holds the identity hash
                        // for later opens to compare.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91996c43266cfb4992ce44781d33b0d8')");
                    }

                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase db) {
                        // After both drops, each registered callback is visited, but only getClass
                        // is called on it, so no callback method runs here.
                        db.execSQL("DROP TABLE IF EXISTS `DownloadedFile`");
                        db.execSQL("DROP TABLE IF EXISTS `EventPopupRecord`");
                        List<RoomDatabase.Callback> callbackList = PatcherDatabase_Impl.this.mCallbacks;
                        if (callbackList != null) {
                            int i = 0;

                            for (int size = callbackList.size(); i < size; ++i) {
                                PatcherDatabase_Impl.this.mCallbacks.get(i).getClass();
                            }
                        }

                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase db) {
                        List<RoomDatabase.Callback> callbackList = PatcherDatabase_Impl.this.mCallbacks;
                        if (callbackList != null) {
                            int i = 0;

                            for (int size = callbackList.size(); i < size; ++i) {
                                PatcherDatabase_Impl.this.mCallbacks.get(i).getClass();
                            }
                        }

                    }

                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase db) {}

                    @Override
                    public final void onOpen(SupportSQLiteDatabase db) {
                        // The database is stored before the invalidation tracker and the callbacks
                        // run, so they work on the open handle.
                        PatcherDatabase_Impl.this.mDatabase = db;
                        PatcherDatabase_Impl.this.internalInitInvalidationTracker(db);
                        List<RoomDatabase.Callback> callbackList = PatcherDatabase_Impl.this.mCallbacks;
                        if (callbackList != null) {
                            int i = 0;

                            for (int size = callbackList.size(); i < size; ++i) {
                                // Callbacks receive onOpen in their list order.
                                PatcherDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                            }
                        }

                    }

                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase db) {
                        // The schema here has no FTS tables; this is the standard pre-migration
                        // step.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Column arguments are name, type, notNull, primary-key position (1 for
                        // the key, 0 otherwise) and a null default value.
                        HashMap _columnsDownloadedFile = new HashMap(4);
                        _columnsDownloadedFile.put("path", new TableInfo.Column("path", "TEXT", true, 1, (String)null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsDownloadedFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsDownloadedFile.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsDownloadedFile.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
                        HashSet _foreignKeysDownloadedFile = new HashSet(0);
                        HashSet _indicesDownloadedFile = new HashSet(0);
                        TableInfo _infoDownloadedFile = new TableInfo("DownloadedFile", _columnsDownloadedFile, _foreignKeysDownloadedFile, _indicesDownloadedFile);
                        // The live schema is read and compared. Only the first mismatching table
                        // is reported, with expected and found text, and EventPopupRecord is
                        // checked only if DownloadedFile matches.
                        TableInfo _existingDownloadedFile = TableInfo.read(db, "DownloadedFile");
                        if (!_infoDownloadedFile.equals(_existingDownloadedFile)) {
                            String prefix = "DownloadedFile(kr.co.sysavan.sspatcher.db.entity.DownloadedFile).\n Expected:\n";
                            return new RoomOpenHelper.ValidationResult(false, prefix + _infoDownloadedFile + "\n Found:\n" + _existingDownloadedFile);
                        } else {
                            HashMap _columnsEventPopupRecord = new HashMap(4);
                            _columnsEventPopupRecord.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, (String)null, TableInfo.CREATED_FROM_ENTITY));
                            _columnsEventPopupRecord.put("exposed_count", new TableInfo.Column("exposed_count", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
                            _columnsEventPopupRecord.put("okclick_count", new TableInfo.Column("okclick_count", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
                            _columnsEventPopupRecord.put("last_exposed_time", new TableInfo.Column("last_exposed_time", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
                            HashSet _foreignKeysEventPopupRecord = new HashSet(0);
                            HashSet _indicesEventPopupRecord = new HashSet(0);
                            TableInfo _infoEventPopupRecord = new TableInfo("EventPopupRecord", _columnsEventPopupRecord, _foreignKeysEventPopupRecord, _indicesEventPopupRecord);
                            TableInfo _existingEventPopupRecord = TableInfo.read(db, "EventPopupRecord");
                            if (!_infoEventPopupRecord.equals(_existingEventPopupRecord)) {
                                String prefix = "EventPopupRecord(kr.co.sysavan.sspatcher.db.entity.EventPopupRecord).\n Expected:\n";
                                return new RoomOpenHelper.ValidationResult(false, prefix + _infoEventPopupRecord + "\n Found:\n" + _existingEventPopupRecord);
                            } else {
                                // Valid only when both tables match exactly.
                                return new RoomOpenHelper.ValidationResult(true, (String)null);
                            }
                        }
                    }
                },
                "91996c43266cfb4992ce44781d33b0d8", "c3de08fa826f524d3172aacfd72ef716"
        );
        // Only the context is checked for null here; the name is passed through as given.
        Context context = config.context;
        String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper is installed as the callback, so its create, open and validation
        // steps run when the factory's helper opens the file.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Room's check throws when called on the main thread unless main-thread queries are
        // allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either throws before
            // setTransactionSuccessful, endTransaction rolls back and neither table is emptied.
            super.beginTransaction();
            db.execSQL("DELETE FROM `DownloadedFile`");
            db.execSQL("DELETE FROM `EventPopupRecord`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO requires any type converter.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DownloadedFileDao.class, Collections.emptyList());
        _typeConvertersMap.put(EventPopupRecordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map _shadowTablesMap = new HashMap(0);
        Map _viewTables = new HashMap(0);
        // The tracker watches both tables so observers are invalidated after writes to them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadedFile", "EventPopupRecord");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list because no automatic migrations are defined.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();

    }

    /**
     * A fast path without a lock, then a locked recheck, so concurrent first callers get the same
     * DaoImpl.
     */
    @Override
    public final DownloadedFileDao downloadedFileDao() {
        if (this.downloadedFileDao != null) {
            return this.downloadedFileDao;
        } else {
            synchronized(this) {
                if (this.downloadedFileDao == null) {
                    this.downloadedFileDao = new DownloadedFileDaoImpl(this);
                }

                return this.downloadedFileDao;
            }
        }
    }

    /**
     * Same double-checked pattern as downloadedFileDao, guarded by the same lock on this.
     */
    @Override
    public final EventPopupRecordDao eventPopupRecordDao() {
        if (this.eventPopupRecordDao != null) {
            return this.eventPopupRecordDao;
        } else {
            synchronized(this) {
                if (this.eventPopupRecordDao == null) {
                    this.eventPopupRecordDao = new EventPopupRecordDaoImpl(this);
                }

                return this.eventPopupRecordDao;
            }
        }
    }
}
