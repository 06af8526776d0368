/*
 * Deferred layout step run after the track is measured: it links and positions the handle, hands
 * track touches to the bar's seekTouchListener, and only then asks the bar to place its ticks and
 * labels.
 */
package timer;

import kr.co.sysavan.pinkfongtv.widget.SeekBar;
import kr.co.sysavan.pinkfongtv.widget.SeekBarHandle;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/**
 * Runs once the track is laid out: the handle is joined to the track, brought above it and
 * centred on it vertically; touches on the track seek; then the ticks and labels are placed.
 */
public final class LiftHandleRunnable implements Runnable {
    public final SeekBar track;
    public final TimerSeekBar bar;

    public LiftHandleRunnable(SeekBar track, TimerSeekBar bar) {
        this.track = track;
        this.bar = bar;
    }

    @Override
    public final void run() {
        SeekBarHandle handle = TimerSeekBar.seekBarHandleViewOf(bar);
        handle.setSeekBar(track);
        handle.bringToFront();
        // A 60-pixel track at y 10 and a 20-pixel handle give y = 10 + (60 - 20) / 2 = 30.
        handle.setY(track.getY() + (track.getMeasuredHeight() - handle.getMeasuredHeight()) / 2f);
        track.setOnTouchListener(bar.seekTouchListener);
        TimerSeekBar.layoutDecorations(bar);
    }
}
