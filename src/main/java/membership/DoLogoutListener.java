/*
 * A click ignores the dialog and the button index and passes the stored BillingCallback to
 * AuthState.helper.registerCallback. That is the only work done here, so any further logout step
 * happens through the helper and the callback.
 */
package membership;

import android.content.DialogInterface;

import id.AuthState;
import id.BillingCallback;

/**
 * The logout confirm dialog's logout button (kind 0): logs the billing client out, then
 * onLogoutDone ends the logout.
 */
public final class DoLogoutListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BillingCallback onLogoutDone;

    public DoLogoutListener(int kind, BillingCallback onLogoutDone) {
        this.kind = kind;
        this.onLogoutDone = onLogoutDone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AuthState.helper.registerCallback(this.onLogoutDone);
    }
}
