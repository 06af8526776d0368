/*
 * Receives a chosen timer length in minutes. A non-negative value is stored in SessionState as
 * seconds, the watched count restarts and a toast shows the choice. The timer row at the stored
 * position is then rebound; negative values change nothing.
 */
package app.settings;

import app.core.AppUtils;
import app.core.SessionState;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerSelectionListener extends Lambda implements Function1 {
    public final SettingAdapter adapter;
    public final int position;

    public TimerSelectionListener(SettingAdapter settingAdapter, int position) {
        super(1);
        this.adapter = settingAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue >= 0) {
            // 30 minutes becomes 1800 seconds; 0 stores 0, which the adapter shows as the switch
            // off.
            SessionState.watchingLimitSeconds = TimeUnit.MINUTES.toSeconds((long) intValue);
            // Restarts the watched count so the new limit is measured from zero.
            SessionState.watchedSeconds = 0L;
            AppUtils.showTimeToast(intValue);
            this.adapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
