/*
 * Function0 whose kind picks what invoke returns: a TextView for 0, or an array of tick Views
 * otherwise, so callers cast the Object result. Each call makes new views.
 */
package timer;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.widget.SeekBar;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/**
 * Kind 1 builds the tick marks, one per stop of the track (maxValue / period + 1); kind 0 builds
 * the label showing the track's maxValue.
 */
public final class TickViewFactory implements Function0<Object> {
    public final TimerSeekBar bar;
    public final int kind;

    public TickViewFactory(TimerSeekBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SeekBar track = TimerSeekBar.seekBarViewOf(bar);
        // Every kind other than 0 builds ticks, not only 1.
        if (kind == 0) {
            TextView label = new TextView(bar.getContext());
            label.setId(View.generateViewId());
            label.setText(String.valueOf(track.getMaxValue()));
            return label;
        }
        // maxValue 60 with period 15 gives 60 / 15 + 1 = 5 ticks; integer division drops a
        // remainder, so 70 and 15 also give 5, and period must not be 0.
        View[] ticks = new View[track.getMaxValue() / track.getPeriod() + 1];
        for (int i = 0; i < ticks.length; i++) {
            View tick = new View(bar.getContext());
            tick.setId(View.generateViewId());
            tick.setBackgroundColor(ContextCompat.getColor(bar.getContext(), R.color.colorDarkGray));
            ticks[i] = tick;
        }
        return ticks;
    }
}
