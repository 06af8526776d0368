package player.callbacks;

import app.core.AppUtils;
import app.core.SessionState;
import app.dialog.WatchingTimeLimitDialog;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a limit chosen in the settings dialog, then closes the time-limit dialog and notifies
 * its listener.
 */
public final class TimeLimitSelectedHandler extends Lambda implements Function1 {
    public final /* synthetic */ WatchingTimeLimitDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        int minutes = ((Number) obj).intValue();
        if (minutes >= 0) {
            // Minutes are stored as seconds with the counter reset, e.g. 30 gives watchingLimitSeconds
            // 1800 and watchedSeconds 0. Zero is accepted like any other value.
            SessionState.watchingLimitSeconds = TimeUnit.MINUTES.toSeconds(minutes);
            SessionState.watchedSeconds = 0L;
            AppUtils.showTimeToast(minutes);
        } else {
            // -2 clears the limit; any other negative value is ignored.
            if (minutes != -2) {
                return Unit.INSTANCE;
            }
            SessionState.watchingLimitSeconds = 0L;
            SessionState.watchedSeconds = 0L;
        }
        WatchingTimeLimitDialog watchingTimeLimitDialog = this.dialog;
        // The listener's onDismiss is called directly after dismiss(), and that call is what
        // resumes a paused player.
        watchingTimeLimitDialog.dismiss();
        WatchingTimeLimitDialog.OnTimeLimitListener listener = watchingTimeLimitDialog.listener;
        if (listener != null) {
            listener.onDismiss();
        }
        return Unit.INSTANCE;
    }

    public TimeLimitSelectedHandler(WatchingTimeLimitDialog watchingTimeLimitDialog) {
        super(1);
        this.dialog = watchingTimeLimitDialog;
    }
}
