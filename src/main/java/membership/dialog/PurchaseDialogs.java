/*
 * Shows modal purchase-flow dialogs and reports the user's choice as a PurchaseResult.
 * PurchaseParams2 carries the context, the product and the callback. Each show method builds an
 * AlertDialog with a message and two buttons; their listeners wrap a case code, and for some cases
 * the product, into a PurchaseResult, invoke the callback, and dismiss. Case 1 comes back with no
 * product, and cases 2 and 3 carry params.product.
 */
package membership.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import membership.ui2.PurchaseResultHandler;

public final class PurchaseDialogs
{
    /**
     * Immutable holder shared by a dialog's two button listeners; equals and hashCode cover
     * context, product and callback.
     */
    public static final class PurchaseParams2
    {
        public final Function1<PurchaseResult, Unit> callback;
        public final Context context;
        public final Product product;

        @Override
        public final String toString()
        {
            StringBuilder stringbuilder = new StringBuilder("Params(context=");
            stringbuilder.append(context);
            stringbuilder.append(", product=");
            stringbuilder.append(product);
            stringbuilder.append(", callback=");
            stringbuilder.append(callback);
            stringbuilder.append(')');
            return stringbuilder.toString();
        }

        /**
         * Context and product are null-checked; the result handler is stored without a check.
         */
        public PurchaseParams2(FragmentActivity context, Product product, PurchaseResultHandler purchaseresulthandler)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(product, "product");
            this.context = context;
            this.product = product;
            callback = purchaseresulthandler;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof PurchaseParams2))
            {
                return false;
            }
            obj = (PurchaseParams2)obj;
            if (!Intrinsics.areEqual(context, ((PurchaseParams2) (obj)).context))
            {
                return false;
            }
            if (!Intrinsics.areEqual(product, ((PurchaseParams2) (obj)).product))
            {
                return false;
            }
            return Intrinsics.areEqual(callback, ((PurchaseParams2) (obj)).callback);
        }

        @Override
        public final int hashCode()
        {
            // Uses the same mixing as ((context*31)+product)*31+callback; for example, hashes 4, 5
            // and 6 give (124+5)*31+6 = 4005.
            return callback.hashCode() + ((product.hashCode() + context.hashCode() * 31) * 31);
        }
    }

    /**
     * Outcome passed to the callback: an int case code and a product, which is null for the case 1
     * results built by CancelClickListener.
     */
    public static final class PurchaseResult
    {
        /**
         * Code 1 means cancel, 2 purchase and 3 login, as read by caseName; the constructor
         * rejects 0.
         */
        public final int caseType;
        public final Product product;

        @Override
        public final String toString()
        {
            StringBuilder stringbuilder = new StringBuilder("ReturnData(case=");
            stringbuilder.append(caseName(caseType));
            stringbuilder.append(", product=");
            stringbuilder.append(product);
            stringbuilder.append(')');
            return stringbuilder.toString();
        }

        /** Names of the cases 1 to 3, in the order PurchaseResultHandler reads them. */
        private static String caseName(int caseType)
        {
            // Example: caseType 3, and likewise 7 or -1, yields Login, since only 1 and 2 are
            // tested.
            return caseType == 1 ? "Cancel" : caseType == 2 ? "Purchase" : "Login";
        }

        /**
         * Always throws a NullPointerException, so a result can only be built with a case code.
         */
        public PurchaseResult()
        {
            throw null;
        }

        public PurchaseResult(int i, Product product1)
        {
            // the case is a non-null enum value (1 to 3)
            if (i == 0) {
                throw new NullPointerException("case");
            }
            caseType = i;
            // product1 may be null; only the case code is checked.
            product = product1;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof PurchaseResult))
            {
                return false;
            }
            obj = (PurchaseResult)obj;
            // Case codes compare as ints, and products compare through Intrinsics.areEqual, which
            // treats two nulls as equal.
            if (caseType != ((PurchaseResult) (obj)).caseType)
            {
                return false;
            }
            return Intrinsics.areEqual(product, ((PurchaseResult) (obj)).product);
        }

        @Override
        public final int hashCode()
        {
            // A null product adds 0, so such a result hashes to Integer.hashCode(caseType) * 31.
            return (Integer.hashCode(caseType) * 31) + (product == null ? 0 : product.hashCode());
        }
    }


    /**
     * Cancel sends case 1; do-login sends case 3 with the product, through SubscribeClickListener
     * mode 0.
     */
    public static void showLoginRequiredDialog(PurchaseParams2 purchaseparams2)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(purchaseparams2.context);
        builder.setMessage(R.string.require_login_when_purchase_subs);
        // the dialog cannot be cancelled
        builder.setNegativeButton(R.string.membership_cancel, new CancelClickListener(purchaseparams2, 0)).setPositiveButton(R.string.membership_do_login, new SubscribeClickListener(purchaseparams2, 0)).setCancelable(false);
        builder.create().show();
    }

    /**
     * Cancel sends case 1; purchase sends case 2 with the product, through ProceedClickListener.
     */
    public static void showSubscribedCanPurchaseDialog(PurchaseParams2 purchaseparams2)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(purchaseparams2.context);
        builder.setMessage(R.string.subscribed_subs_but_can_purchase);
        // the dialog cannot be cancelled
        builder.setNegativeButton(R.string.membership_cancel, new CancelClickListener(purchaseparams2, 0)).setPositiveButton(R.string.membership_purchase, new ProceedClickListener(purchaseparams2, 0)).setCancelable(false);
        builder.create().show();
    }

    /**
     * SubscribeClickListener takes mode 1 here, so the purchase button sends case 2 rather than
     * the case 3 used for login.
     */
    public static void showSubscribedDuplicateDialog(PurchaseParams2 purchaseparams2)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(purchaseparams2.context);
        builder.setMessage(R.string.duplicate_subscribe);
        // the dialog cannot be cancelled
        builder.setNegativeButton(R.string.membership_cancel_purchase, new CancelClickListener(purchaseparams2, 1)).setPositiveButton(R.string.membership_purchase, new SubscribeClickListener(purchaseparams2, 1)).setCancelable(false);
        builder.create().show();
    }
}
