/*
 * Deferred layout step for the timer bar's end labels; it reads the tick views' translations and
 * the labels' measured widths, so it must run after the ticks are placed and the labels measured,
 * and it needs at least one tick.
 */
package timer;

import android.view.View;
import android.widget.TextView;

import kr.co.sysavan.pinkfongtv.widget.SeekBar;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/** Puts the "0" label under the first tick and the max label under the last one. */
public final class TickLayoutRunnable implements Runnable {
    public final SeekBar track;
    public final TimerSeekBar bar;

    public TickLayoutRunnable(SeekBar track, TimerSeekBar bar) {
        this.track = track;
        this.bar = bar;
    }

    @Override
    public final void run() {
        View[] ticks = TimerSeekBar.verticalViewsOf(bar);
        TextView minLabel = TimerSeekBar.minValueViewOf(bar);
        TextView maxLabel = TimerSeekBar.maxValueViewOf(bar);
        View first = ticks[0];
        View last = ticks[ticks.length - 1];
        // Centres the label on the tick: a 30-pixel label under a tick at translationX 100 gets
        // 85; Y adds the track height so the label sits below it.
        minLabel.setTranslationX(first.getTranslationX() - minLabel.getMeasuredWidth() / 2f);
        minLabel.setTranslationY(first.getTranslationY() + track.getMeasuredHeight());
        maxLabel.setTranslationX(last.getTranslationX() - maxLabel.getMeasuredWidth() / 2f);
        maxLabel.setTranslationY(last.getTranslationY() + track.getMeasuredHeight());
    }
}
