/*
 * Room database with one table, for TimedEvent, reached through logDao. getInstance builds it on
 * the first call from the application context in AppContextHolder, which must already be set, and
 * returns that same instance afterwards.
 */
package kr.co.sysavan.solvador.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import event.TimedEvent;
import kr.co.sysavan.sscore.AppContextHolder;
import logdb.LogDao;

/**
 * SolvaDor's event queue: events wait here until a send posts them to the log server.
 */
@Database(entities = {TimedEvent.class}, version = 1, exportSchema = false)
public abstract class WebLogDatabase extends RoomDatabase {
    // Guarded by the synchronized getInstance, so concurrent first calls build only one database.
    private static WebLogDatabase instance;

    public abstract LogDao logDao();

    public static synchronized WebLogDatabase getInstance() {
        if (instance == null) {
            // SolvaDor calls the DAO inside runBlocking too (rawLogEvent without upload, the TTS
            // report on exit), which may be the main thread.
            instance = Room.databaseBuilder(AppContextHolder.get(), WebLogDatabase.class, "solvador_weblog.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
