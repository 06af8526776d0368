/*
 * No-argument function that calls onTimeLimitConfirmed() on the owning WatchingTimeLimitDialog's
 * listener if one is set, and returns Unit either way. The listener is read at call time, so one
 * set after construction is still used.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public final WatchingTimeLimitDialog owner;

    public DismissCallback(WatchingTimeLimitDialog watchingTimeLimitDialog) {
        super(0);
        this.owner = watchingTimeLimitDialog;
    }

    @Override
    public final Object invoke() {
        WatchingTimeLimitDialog.OnTimeLimitListener listener = this.owner.listener;
        if (listener != null) {
            listener.onTimeLimitConfirmed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
