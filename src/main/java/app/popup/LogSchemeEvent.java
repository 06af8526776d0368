package app.popup;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the patcher_event_ok parameters: the event id and the link type.
 */
public final class LogSchemeEvent extends Lambda implements Function1 {
    public final EventPopupPresenter presenter;

    public LogSchemeEvent(EventPopupPresenter _presenter) {
        super(1);

        presenter = _presenter;
    }

    @Override
    public final Object invoke(Object invoke) {
        Map<String, Object> $this$logEvent = (Map<String, Object>) invoke;
        Intrinsics.f($this$logEvent, "$this$logEvent");
        $this$logEvent.put("event_id", presenter.event.id);
        // The type is "scheme" when linkUrl equals schemeUrl, otherwise "url".
        $this$logEvent.put("type", Intrinsics.a(presenter.event.linkUrl, presenter.event.schemeUrl) ? "scheme" : "url");

        return Unit.a;
    }
}
