/*
 * Fills the parameter map for the ok-result analytics event with the event id, and records whether
 * the event's url matched its condition-check scheme.
 */
package app.popup;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogSchemeEvent extends Lambda implements Function1 {
    public final EventPopupPresenter presenter;

    public LogSchemeEvent(EventPopupPresenter _presenter) {
        super(1);

        presenter = _presenter;
    }

    @Override
    public final Object invoke(Object invoke) {
        // The argument arrives untyped and is cast to a map; anything else throws
        // ClassCastException.
        Map<String, Object> $this$logEvent = (Map<String, Object>) invoke;
        Intrinsics.checkNotNullParameter($this$logEvent, "$this$logEvent");
        $this$logEvent.put("event_id", presenter.event.getEventId());
        // The type is "scheme" when the url is the checked scheme, otherwise "url".
        $this$logEvent.put("type", Intrinsics.areEqual(presenter.event.getUrl(), presenter.event.getConditionCheckScheme()) ? "scheme" : "url");

        return Unit.INSTANCE;
    }
}
