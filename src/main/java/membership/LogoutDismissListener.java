/*
 * Every dismiss invokes the stored finish function once, whether it follows a button press, a back
 * press or a dismiss from code. The dialog argument is ignored.
 */
package membership;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the finish action however the logout confirm dialog closes.
 */
public final class LogoutDismissListener implements DialogInterface.OnDismissListener {
    public final Function0<Unit> onLogoutFinished;
    public final int kind;

    public LogoutDismissListener(Function0<Unit> onLogoutFinished, int kind) {
        this.onLogoutFinished = onLogoutFinished;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.onLogoutFinished.invoke();
    }
}
