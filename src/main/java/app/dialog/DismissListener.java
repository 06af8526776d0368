/*
 * Sends false to the callback each time the dialog it is set on is dismissed, whatever caused the
 * dismissal; the callback's return value is ignored.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * The event alert popup closed without a button (back key, outside tap) (kind 1): reports false.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function1<Boolean, ?> callback;
    public final int kind;

    public DismissListener(Function1<Boolean, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.invoke(Boolean.FALSE);
    }
}
