/*
 * Turns a popup result into side effects. On ok it starts a database update for the event on the
 * presenter's scope, logs two analytics events and, when openUrl is set, opens the event url in
 * the current activity. On close it logs one event. In both cases it then passes the result on to
 * callback.
 */
package app.popup;

import android.net.Uri;

import app.util.AppUtils;
import kotlin.Unit;
import kr.co.sysavan.solvador.SolvaDor;
import kr.co.sysavan.sscore.ActivityTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnResultLambda extends Lambda implements Function1 {
    public final EventPopupPresenter presenter;
    public final boolean openUrl;
    public final Function1<Boolean, Unit> callback;

    public OnResultLambda(EventPopupPresenter _presenter, boolean _openUrl, Function1<Boolean, Unit> _callback) {
        super(1);

        presenter = _presenter;
        openUrl = _openUrl;
        callback = _callback;
    }

    @Override
    public final Object invoke(Object invoke) {
        boolean isOk = (Boolean) invoke;

        EventPopupPresenter presenter = this.presenter;
        boolean openUrl = this.openUrl;

        if (isOk) {
            UpdateDbCoroutineKt.launchUpdateDb(presenter.scope, presenter.event, false, true);
            SolvaDor.logEvent("patcher_event", new LogOkEvent(presenter));
            SolvaDor.logEvent("patcher_event_ok", new LogSchemeEvent(presenter));
            if (openUrl) {
                // Errors from parsing or opening the url are caught and passed to
                // AppUtils.toFailure instead of leaving this method.
                try {
                    String eventUrl = presenter.event.getUrl();
                    Uri uri = Uri.parse(eventUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    app.core.AppUtils.openUrl(ActivityTracker.currentActivity(), uri.toString());
                } catch (Throwable t) {
                    AppUtils.toFailure(t);
                }
            }
        } else {
            SolvaDor.logEvent("patcher_event", new LogCloseEvent(presenter));
        }

        // Runs after the logging for both outcomes, with the same boolean it received.
        callback.invoke(isOk);
        return Unit.INSTANCE;
    }
}
