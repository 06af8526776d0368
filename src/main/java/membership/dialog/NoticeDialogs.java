/*
 * Shows modal notice dialogs about purchases and subscriptions, each built from a NoticeParams
 * that carries the context, the product and a callback taking a NoticeAction. Each show method
 * builds an AlertDialog with one message and sets setCancelable(false), so back presses and
 * outside taps do not close it. Its buttons are wired to listener classes that report Confirm or
 * Login to the callback and then dismiss the dialog. The show methods never read the product.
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
import membership.ui2.DialogResultHandler;

public final class NoticeDialogs
{
    /**
     * Value holder passed to every show method and to the click listeners, which read only its
     * callback; equals and hashCode cover all three fields.
     */
    public static final class NoticeParams
    {
        /**
         * Invoked once per button click, before the dialog is dismissed.
         */
        public final Function1<NoticeAction, Unit> callback;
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
         * Context and product are null-checked here; the handler is stored as given without a
         * check.
         */
        public NoticeParams(FragmentActivity context1, Product product1, DialogResultHandler dialogresulthandler)
        {
            Intrinsics.checkNotNullParameter(context1, "context");
            Intrinsics.checkNotNullParameter(product1, "product");
            context = context1;
            product = product1;
            callback = dialogresulthandler;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof NoticeParams))
            {
                return false;
            }
            obj = (NoticeParams)obj;
            // Fields compare in the order context, product, callback, and the first mismatch
            // returns false.
            if (!Intrinsics.areEqual(context, ((NoticeParams) (obj)).context))
            {
                return false;
            }
            if (!Intrinsics.areEqual(product, ((NoticeParams) (obj)).product))
            {
                return false;
            }
            return Intrinsics.areEqual(callback, ((NoticeParams) (obj)).callback);
        }

        @Override
        public final int hashCode()
        {
            // Mixes the fields as ((context*31)+product)*31+callback; for example, hashes 1, 2 and
            // 3 give (31+2)*31+3 = 1026.
            return callback.hashCode() + ((product.hashCode() + context.hashCode() * 31) * 31);
        }
    }

    /**
     * Value reported to the callback: Confirm for acknowledging buttons, and Login for the
     * do-login button of the other-account subscription notice.
     */
    public enum NoticeAction
    {
        Confirm,
        Login
    }


    public static void showNotSupportedCountryDialog(NoticeParams noticeparams)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(noticeparams.context);
        builder.setMessage(R.string.not_supported_country);
        // the dialog cannot be cancelled
        builder.setNegativeButton(R.string.membership_confirm, new ConfirmOrLoginClickListener(noticeparams, 1)).setCancelable(false);
        builder.create().show();
    }

    /**
     * Single confirm button; ConfirmClickListener mode 1 reports Confirm.
     */
    public static void showOtherPidLoginDialog(NoticeParams noticeparams)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(noticeparams.context);
        builder.setMessage(R.string.purchased_nc_item_by_other_pid_and_require_login);
        builder.setNegativeButton(R.string.membership_confirm, new ConfirmClickListener(noticeparams, 1)).setCancelable(false);
        builder.create().show();
    }

    public static void showScheduledForSaleDialog(NoticeParams noticeparams)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(noticeparams.context);
        builder.setMessage(R.string.scheduled_for_sale);
        // ConfirmAltClickListener reports Confirm whatever the mode, so mode 2 only selects an
        // identical branch.
        builder.setNegativeButton(R.string.membership_confirm, new ConfirmAltClickListener(noticeparams, 2)).setCancelable(false);
        builder.create().show();
    }

    public static void showSubscribedByOtherPidDialog(NoticeParams noticeparams)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(noticeparams.context);
        builder.setMessage(R.string.subscribed_subs_by_other_pid);
        // Mode 0 makes LoginAltClickListener report Confirm, not Login.
        builder.setNegativeButton(R.string.membership_confirm, new LoginAltClickListener(noticeparams, 0)).setCancelable(false);
        builder.create().show();
    }

    public static void showSubscribedByOtherPidLoginDialog(NoticeParams noticeparams)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(noticeparams.context);
        builder.setMessage(R.string.subscribed_subs_by_other_pid_and_require_login);
        // The cancel button reports Confirm through ConfirmAltClickListener mode 3. The do-login
        // button reports Login because mode 3 falls to LoginAltClickListener's default branch.
        builder.setNegativeButton(R.string.membership_cancel, new ConfirmAltClickListener(noticeparams, 3)).setPositiveButton(R.string.membership_do_login, new LoginAltClickListener(noticeparams, 3)).setCancelable(false);
        builder.create().show();
    }

    public static void showUpDowngradeDialog(NoticeParams noticeparams)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(noticeparams.context);
        builder.setMessage(R.string.ready_for_down_up_grade);
        // Mode 0 reports Confirm, as every ConfirmAltClickListener mode does.
        builder.setNegativeButton(R.string.membership_confirm, new ConfirmAltClickListener(noticeparams, 0)).setCancelable(false);
        builder.create().show();
    }
}
