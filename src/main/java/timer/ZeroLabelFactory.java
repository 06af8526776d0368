/*
 * Function0 that creates a new TextView with the fixed text "0" and a fresh generated id on every
 * call; the label for the maximum comes from TickViewFactory with kind 0.
 */
package timer;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/** Builds the "0" label under the start of the track. */
public final class ZeroLabelFactory implements Function0<TextView> {
    public final TimerSeekBar bar;

    public ZeroLabelFactory(TimerSeekBar bar) {
        this.bar = bar;
    }

    @Override
    public final TextView invoke() {
        TextView label = new TextView(bar.getContext());
        label.setId(View.generateViewId());
        label.setText("0");
        return label;
    }
}
