package app.dialog;

import app.databinding.layouts.TimerDialogBase;
import oc.k_2;

public final class TimeSliderCallback extends k_2 implements nc.l_2 {
    public final WatchingTimeLimitDialog2 owner;
    
    @Override
    public final Object b(Object val) {
        int timeValue = ((Number)val).intValue();
        final WatchingTimeLimitDialog2 currentDialog = this.owner;
        final boolean isZeroMinutes = timeValue == 0;
        int requestCodeDefault = WatchingTimeLimitDialog2.REQUEST_CODE_DEFAULT;
        // Zero minutes disables start, so a zero limit can't be confirmed.
        currentDialog.updateButtonState(isZeroMinutes);
        TimerDialogBase binding = this.owner.binding;
        oc.j_2.c(binding);
        String timeLabel = timeValue + "\ubd84";
        binding.timeText.setText(timeLabel);
        this.owner.selectedMinutes = timeValue;
        return ec.k_2.a;
    }
    
    public TimeSliderCallback(WatchingTimeLimitDialog2 dialog) {
        super(1);
        this.owner = dialog;
        
    }
}
