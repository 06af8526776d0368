package app.dialog;

import oc.k_2;

public final class DismissCallback extends k_2 implements nc.a_2 {
    public final WatchingTimeLimitDialog owner;

    /**
     * listener is read only when invoke runs, so one set later still gets the call.
     */
    public DismissCallback(WatchingTimeLimitDialog watchingTimeLimitDialog) {
        this.owner = watchingTimeLimitDialog;
        super(0);
    }

    @Override
    public final Object invoke() {
        WatchingTimeLimitDialog.OnTimeLimitListener access$getListener$p = this.owner.listener;
        if (access$getListener$p != null) {
            // Without a listener the confirmation is dropped silently.
            access$getListener$p.onTimeLimitConfirmed();
        }
        return ec.k_2.a;
    }
}
