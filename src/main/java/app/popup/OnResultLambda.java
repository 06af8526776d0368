package app.popup;

import android.net.Uri;

import a2.BuildersKt;
import app.core.DeepLinkParser;
import app.util.AppUtils;
import kotlin.Unit;
import kr.co.sysavan.solvador.SolvaDor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the popup result, where true means OK. It logs, optionally opens the event URL, then
 * forwards the result.
 */
public final class OnResultLambda extends Lambda implements Function1 {
    public final EventPopupPresenter presenter;
    public final boolean openUrl;
    public final Function1<Boolean, Unit> callback;

    public OnResultLambda(EventPopupPresenter _presenter, boolean _openUrl, ResultCallback _callback) {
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

        // On OK, it starts the database update, then logs both OK events.
        if (isOk) {
            BuildersKt.k(presenter.scope, null, 0, new UpdateDbCoroutine(presenter.event, false, true, null), 3);
            SolvaDor.logEvent("patcher_event", new LogOkEvent(presenter));
            SolvaDor.logEvent("patcher_event_ok", new LogSchemeEvent(presenter));
            if (openUrl) {
                // Any failure while parsing or opening the URL is caught, so the callback below
                // still runs.
                try {
                    String eventUrl = presenter.event.getUrl();
                    Uri uri = Uri.parse(eventUrl);
                    Intrinsics.e(uri, "parse(this)");
                    DeepLinkParser.open(uri);
                } catch (Throwable t) {
                    AppUtils.toFailure(t);
                }
            }
        } else {
            SolvaDor.logEvent("patcher_event", new LogCloseEvent(presenter));
        }

        // Runs last on both paths, after logging and URL handling.
        callback.invoke(isOk);
        return Unit.a;
    }
}
