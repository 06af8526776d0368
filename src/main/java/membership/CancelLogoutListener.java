/*
 * A click ignores the dialog and the button index and only invokes the stored finish function,
 * once per click, without touching any login state.
 */
package membership;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The logout confirm dialog's cancel button: no logout, only the finish action runs.
 */
public final class CancelLogoutListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> onLogoutFinished;
    public final int kind;

    public CancelLogoutListener(Function0<Unit> onLogoutFinished, int kind) {
        this.onLogoutFinished = onLogoutFinished;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.onLogoutFinished.invoke();
    }
}
