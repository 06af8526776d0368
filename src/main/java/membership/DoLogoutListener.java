package membership;

import android.content.DialogInterface;

import id.AuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The logout confirm dialog's logout button (kind 0): logs the billing client out, then
 * SyncListener signs out and runs the finish action.
 */
public final class DoLogoutListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0<Unit> onLogoutFinished;

    public DoLogoutListener(int kind, Function0<Unit> onLogoutFinished) {
        this.kind = kind;
        this.onLogoutFinished = onLogoutFinished;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AuthState.helper.registerCallback(new SyncListener(this.onLogoutFinished));
    }
}
