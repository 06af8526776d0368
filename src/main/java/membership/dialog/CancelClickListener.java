/*
 * Reports a cancellation from a purchase dialog. On click it builds a PurchaseResult with case 1
 * and no product, passes it to the params callback, and then dismisses the dialog. Mode 0, mode 1
 * and every other value take identical branches, so the mode that PurchaseDialogs passes does not
 * change the outcome.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener
{
    /**
     * Picks a switch branch in onClick; every branch behaves the same.
     */
    public final int mode;
    public final PurchaseDialogs.PurchaseParams2 params;

    public CancelClickListener(PurchaseDialogs.PurchaseParams2 params, int i)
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
            PurchaseDialogs.PurchaseParams2 purchaseparams2 = params;
            Intrinsics.checkNotNullParameter(purchaseparams2, "$params");
            // The callback runs before dismiss, so a callback that throws leaves the dialog open.
            purchaseparams2.callback.invoke(new PurchaseDialogs.PurchaseResult(1, null));
            dialog.dismiss();
            return;

        case 1: // '\001'
            PurchaseDialogs.PurchaseParams2 purchaseparams1 = params;
            Intrinsics.checkNotNullParameter(purchaseparams1, "$params");
            purchaseparams1.callback.invoke(new PurchaseDialogs.PurchaseResult(1, null));
            dialog.dismiss();
            return;

        case 0: // '\0'
            PurchaseDialogs.PurchaseParams2 purchaseparams = params;
            Intrinsics.checkNotNullParameter(purchaseparams, "$params");
            purchaseparams.callback.invoke(new PurchaseDialogs.PurchaseResult(1, null));
            dialog.dismiss();
            return;
        }
    }
}
