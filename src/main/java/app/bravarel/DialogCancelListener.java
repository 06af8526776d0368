/*
 * Treats cancelling the dialog as a wrong answer by running the host's onIncorrect callback, if
 * one is set. It then passes the cancel event on to an optional wrapped listener.
 */
package app.bravarel;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BravaRelDialog host;
    public final DialogInterface.OnCancelListener cancelListener;

    public DialogCancelListener(BravaRelDialog host, DialogInterface.OnCancelListener cancelListener) {
        this.host = host;
        this.cancelListener = cancelListener;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        BravaRelDialog host = this.host;
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        Function0<Unit> onIncorrect = host.onIncorrect;
        if (onIncorrect != null) {
            onIncorrect.invoke();
        }

        // The wrapped listener is optional and runs only after the host's callback.
        if (cancelListener != null) {
            cancelListener.onCancel(it);
        }

    }
}
