/*
 * Passes a StateDialogAction to the optional StateDialogParams callback and then dismisses the
 * dialog. Mode 0 sends Retry and any other mode sends Confirm. StateDialogs uses mode 0 for retry
 * buttons and mode 1 for the lone confirm button of the RetryOver dialog.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateRetryClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final StateDialogs.StateDialogParams params;

    public StateRetryClickListener(StateDialogs.StateDialogParams params, int i)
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
            // A null callback is skipped, and the dialog still closes.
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
                ((Function1) (obj1)).invoke(StateDialogs.StateDialogAction.Retry);
            }
            dialog.dismiss();
            return;
        }
    }
}
