/*
 * Function0 creating a new SeekBarHandle in the bar's context on every invoke; generateViewId
 * gives each call a fresh id, so callers that need one handle must call it once and keep the
 * result.
 */
package timer;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kr.co.sysavan.pinkfongtv.widget.SeekBarHandle;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/** Builds the timer bar's draggable handle, with an id so a ConstraintSet can place it. */
public final class TimerHandleViewFactory implements Function0<SeekBarHandle> {
    public final TimerSeekBar bar;

    public TimerHandleViewFactory(TimerSeekBar bar) {
        this.bar = bar;
    }

    @Override
    public final SeekBarHandle invoke() {
        SeekBarHandle handle = new SeekBarHandle(bar.getContext());
        handle.setId(View.generateViewId());
        return handle;
    }
}
