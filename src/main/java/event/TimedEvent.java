package event;

import kotlin.jvm.internal.Intrinsics;

public final class TimedEvent {

    public final String eventJson;
    public final long timestamp;

    public TimedEvent(final long timestamp, final String eventJson) {

        Intrinsics.checkNotNullParameter(eventJson, "eventJson");

        this.eventJson = eventJson;
        this.timestamp = timestamp;
    }
}
