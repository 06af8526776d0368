/*
 * Sends false to the callback when the close button is clicked. The listener is cleared before the
 * callback runs because the dialog dismisses itself after a button click and would otherwise
 * report a second time. A DialogInterface that is not a Dialog keeps its listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Close button of the event alert popup (kind 1): reports false. The dialog's dismiss listener is
 * taken off first, so closing after the click reports nothing more.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Function1<Boolean, ?> callback;
    public final int kind;

    public NegativeClickListener(Function1<Boolean, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).setOnDismissListener(null);
        }
        callback.invoke(Boolean.FALSE);
    }
}
