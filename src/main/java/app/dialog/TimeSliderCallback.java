/*
 * Slider callback for WatchingTimeLimitDialog2. It takes the chosen minutes, disables start at
 * zero, shows the number plus a fixed suffix, and stores the value in selectedMinutes.
 */
package app.dialog;

import app.databinding.layouts.TimerDialogBase;
import kotlin.jvm.internal.Lambda;

public final class TimeSliderCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final WatchingTimeLimitDialog2 owner;
    
    @Override
    public final Object invoke(Object val) {
        // The slider must pass a Number, or the cast throws ClassCastException.
        int timeValue = ((Number)val).intValue();
        final WatchingTimeLimitDialog2 currentDialog = this.owner;
        final boolean isZeroMinutes = timeValue == 0;
        // For example, 0 disables start and dims it, while 15 enables it, shows "15" plus the
        // suffix, and stores 15.
        currentDialog.updateStartButton(isZeroMinutes);
        TimerDialogBase binding = this.owner.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        String timeLabel = timeValue + "\ubd84";
        binding.timeText.setText(timeLabel);
        this.owner.selectedMinutes = timeValue;
        return kotlin.Unit.INSTANCE;
    }
    
    public TimeSliderCallback(WatchingTimeLimitDialog2 dialog) {
        super(1);
        this.owner = dialog;
        
    }
}
