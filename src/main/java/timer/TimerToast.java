/*
 * Toast subclass whose custom view is a plain TextView; setText is overridden to write into that
 * view, because the base setText expects the view that makeText builds.
 */
package timer;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The watching-time toast shown below API 30 (AppUtils.showTimeToast): a toast whose view is one
 * line of text, filled by setText.
 */
public class TimerToast extends Toast {

    private final TextView text;

    public TimerToast(Context context) {
        super(context);
        text = new TextView(context);
        setView(text);
    }

    @Override
    public void setText(CharSequence s) {
        text.setText(s);
    }
}
