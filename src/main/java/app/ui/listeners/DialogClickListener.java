package app.ui.listeners;

import android.view.View;

import app.dialog.WatchingTimeLimitDialog2;

/**
 * Dialog button handlers, selected by kind. Kind 10 is the timer dialog's start button: the
 * listener gets the chosen minutes and the dialog closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        WatchingTimeLimitDialog2 fragment = (WatchingTimeLimitDialog2) target;
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback = fragment.onTimeSetListener;
        if (callback != null) {
            callback.invoke(fragment.selectedMinutes);
        }
        fragment.dismiss();
    }
}
