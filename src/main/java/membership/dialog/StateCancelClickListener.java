/*
 * Passes a StateDialogAction to the optional StateDialogParams callback and dismisses the dialog.
 * Mode 0 sends Cancel and any other mode sends Confirm. StateDialogs uses mode 0 for the close
 * button of the server-error dialog and mode 1 for the confirm button of the no-internet dialog.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateCancelClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final StateDialogs.StateDialogParams params;

    public StateCancelClickListener(StateDialogs.StateDialogParams params, int i)
    {
        mode = i;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (mode)
        {
        default:
            StateDialogs.StateDialogParams statedialogparams1 = params;
            Intrinsics.checkNotNullParameter(statedialogparams1, "$params");
            Object obj = statedialogparams1.callback;
            // With no callback, the click only closes the dialog.
            if (obj != null)
            {
                ((Function1) (obj)).invoke(StateDialogs.StateDialogAction.Confirm);
            }
            dialog.dismiss();
            return;

        case 0: // '\0'
            StateDialogs.StateDialogParams statedialogparams = params;
            Intrinsics.checkNotNullParameter(statedialogparams, "$params");
            Object obj1 = statedialogparams.callback;
            if (obj1 != null)
            {
                ((Function1) (obj1)).invoke(StateDialogs.StateDialogAction.Cancel);
            }
            dialog.dismiss();
            return;
        }
    }
}
