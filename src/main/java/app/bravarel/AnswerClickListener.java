/*
 * Handles a tap on one of the dialog's number buttons. It plays the host's sound, shows the chosen
 * number in the result text and makes every number button unclickable. It then schedules a
 * DelayedAnswerCheck for that number on the tapped view.
 */
package app.bravarel;

import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public final class AnswerClickListener implements View.OnClickListener {
    public final BravaRelDialog host;
    public final int answer;

    public AnswerClickListener(BravaRelDialog host, int answer) {
        this.host = host;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        BravaRelDialog host = this.host;
        int answer = this.answer;
        host.soundPlayer.start();
        TextView resultText = host.resultText;

        resultText.setText(String.valueOf(answer));
        Iterator iterator = ((List) host.numberButtons.getValue()).iterator();

        // Block further input until the answer has been checked.
        while (iterator.hasNext()) {
            ((View) iterator.next()).setClickable(false);
        }

        // The check runs about 1000 ms later, so the chosen number stays visible before the result
        // is applied.
        view.postDelayed(new DelayedAnswerCheck(host, answer), 1000L);
    }
}
