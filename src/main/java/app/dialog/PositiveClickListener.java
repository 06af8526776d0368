/*
 * Sends true to the callback when the OK button is clicked. The listener is cleared before the
 * callback runs because the dialog dismisses itself after a button click and would otherwise
 * report a second time. A DialogInterface that is not a Dialog keeps its listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * OK button of the event alert popup (kind 1): reports true. The dialog's dismiss listener is
 * taken off first, so closing after the click reports nothing more.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function1<Boolean, ?> callback;

    public PositiveClickListener(int kind, Function1<Boolean, ?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).setOnDismissListener(null);
        }
        callback.invoke(Boolean.TRUE);
    }
}
