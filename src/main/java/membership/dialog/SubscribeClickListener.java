/*
 * Reports a positive choice from a purchase dialog as a PurchaseResult carrying params.product,
 * then dismisses the dialog. Mode 1 sends case 2 (Purchase), and mode 0 or any other mode sends
 * case 3 (Login). PurchaseDialogs uses mode 0 for the login-required dialog's login button and
 * mode 1 for the purchase button of the duplicate-subscription dialog.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final PurchaseDialogs.PurchaseParams2 params;

    public SubscribeClickListener(PurchaseDialogs.PurchaseParams2 params, int i)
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
            purchaseparams2.callback.invoke(new PurchaseDialogs.PurchaseResult(3, purchaseparams2.product));
            dialog.dismiss();
            return;

        case 1: // '\001'
            PurchaseDialogs.PurchaseParams2 purchaseparams1 = params;
            Intrinsics.checkNotNullParameter(purchaseparams1, "$params");
            // Only mode 1 differs, sending case 2 where the other branches send case 3.
            purchaseparams1.callback.invoke(new PurchaseDialogs.PurchaseResult(2, purchaseparams1.product));
            dialog.dismiss();
            return;

        case 0: // '\0'
            PurchaseDialogs.PurchaseParams2 purchaseparams = params;
            Intrinsics.checkNotNullParameter(purchaseparams, "$params");
            purchaseparams.callback.invoke(new PurchaseDialogs.PurchaseResult(3, purchaseparams.product));
            dialog.dismiss();
            return;
        }
    }
}
