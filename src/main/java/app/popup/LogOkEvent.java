/*
 * Fills an analytics parameter map with the presenter's event id and the button value "ok".
 */
package app.popup;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogOkEvent extends Lambda implements Function1 {
    public final EventPopupPresenter presenter;

    public LogOkEvent(EventPopupPresenter _presenter) {
        super(1);

        presenter = _presenter;
    }

    @Override
    public final Object invoke(Object invoke) {
        Map<String, Object> $this$logEvent = (Map<String, Object>) invoke;
        Intrinsics.checkNotNullParameter($this$logEvent, "$this$logEvent");
        // The id is read when invoke runs, not when the lambda is created.
        $this$logEvent.put("event_id", presenter.event.getEventId());
        $this$logEvent.put("button", "ok");

        return Unit.INSTANCE;
    }
}
