package event;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class TimedEvent {

    public final String eventJson;
    // Row id given by the database (0 on insert); rows are sent and deleted in this order.
    @PrimaryKey(autoGenerate = true)
    public final long timestamp;

    public TimedEvent(final long timestamp, final String eventJson) {

        // Throws NullPointerException naming eventJson when it is null, so no row is built without
        // a body.
        Intrinsics.checkNotNullParameter(eventJson, "eventJson");

        this.eventJson = eventJson;
        this.timestamp = timestamp;
    }
}
