/*
 * Room generates the implementation; getAll sorts rows by ascending timestamp and deleteBefore is
 * inclusive, so deleteBefore(500) also drops a row stamped exactly 500.
 */
package logdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import event.TimedEvent;

import java.util.List;

/**
 * SolvaDor's stored events, oldest first. A send deletes up to the last row it handled.
 */
@Dao
public interface LogDao {
    @Insert
    void insert(TimedEvent event);

    @Query("SELECT * FROM TimedEvent ORDER BY timestamp")
    List<TimedEvent> getAll();

    @Query("DELETE FROM TimedEvent WHERE timestamp <= :timestamp")
    void deleteBefore(long timestamp);
}
