/*
 * Deferred layout step for the timer bar; it must run after the handle is measured, since half of
 * getMeasuredWidth is the shift applied.
 */
package timer;

import kr.co.sysavan.pinkfongtv.widget.SeekBarHandle;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/**
 * Runs once the handle has its size: the track is added behind it, and the handle is shifted so
 * that its centre, not its left edge, stands at the track's start.
 */
public final class CenterHandleRunnable implements Runnable {
    public final SeekBarHandle handle;
    public final TimerSeekBar bar;

    public CenterHandleRunnable(SeekBarHandle handle, TimerSeekBar bar) {
        this.handle = handle;
        this.bar = bar;
    }

    @Override
    public final void run() {
        TimerSeekBar.attachSeekBarView(bar);
        // A 40-pixel-wide handle at x = 100 ends at x = 80.
        handle.setX(handle.getX() - handle.getMeasuredWidth() / 2f);
    }
}
