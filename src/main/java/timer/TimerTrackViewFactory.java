/*
 * Each invoke creates a new SeekBar in the bar's context with a freshly generated id, so a caller
 * that needs a single track must invoke this once and keep the result.
 */
package timer;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kr.co.sysavan.pinkfongtv.widget.SeekBar;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/** Builds the timer bar's track, with an id so a ConstraintSet can place it. */
public final class TimerTrackViewFactory implements Function0<SeekBar> {
    public final TimerSeekBar bar;

    public TimerTrackViewFactory(TimerSeekBar bar) {
        this.bar = bar;
    }

    @Override
    public final SeekBar invoke() {
        SeekBar track = new SeekBar(bar.getContext());
        track.setId(View.generateViewId());
        return track;
    }
}
