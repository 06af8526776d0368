/*
 * Reports a go-ahead from a purchase dialog. On click it passes a PurchaseResult with case 2 and
 * the product from params to the callback, then dismisses the dialog. Modes 0, 1 and every other
 * value take identical branches. PurchaseDialogs attaches it with mode 0 to the purchase button of
 * the subscribed-but-can-purchase dialog.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ProceedClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final PurchaseDialogs.PurchaseParams2 params;

    public ProceedClickListener(PurchaseDialogs.PurchaseParams2 params, int i)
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
            // Case 2 prints as Purchase in PurchaseResult.toString, and the product travels with
            // it.
            purchaseparams2.callback.invoke(new PurchaseDialogs.PurchaseResult(2, purchaseparams2.product));
            dialog.dismiss();
            return;

        case 1: // '\001'
            PurchaseDialogs.PurchaseParams2 purchaseparams1 = params;
            Intrinsics.checkNotNullParameter(purchaseparams1, "$params");
            purchaseparams1.callback.invoke(new PurchaseDialogs.PurchaseResult(2, purchaseparams1.product));
            dialog.dismiss();
            return;

        case 0: // '\0'
            PurchaseDialogs.PurchaseParams2 purchaseparams = params;
            Intrinsics.checkNotNullParameter(purchaseparams, "$params");
            purchaseparams.callback.invoke(new PurchaseDialogs.PurchaseResult(2, purchaseparams.product));
            dialog.dismiss();
            return;
        }
    }
}
