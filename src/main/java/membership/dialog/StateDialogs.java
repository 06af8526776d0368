/*
 * Turns a membership request State into user feedback. showStateDialog picks a message and buttons
 * by state and shows a modal AlertDialog, or a toast for UnknownError. StateDialogParams carries
 * the context, the state and an optional callback, and the button listeners send that callback
 * Confirm, Cancel or Retry before dismissing. In debug mode the raw state is toasted first.
 */
package membership.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import id.AuthState;
import kr.co.sysavan.pinkfongid.membership.data.State;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateDialogs
{
    /**
     * Holder read by showStateDialog and the state listeners; callback may be null, and the
     * listeners skip it when it is.
     */
    public static final class StateDialogParams
    {
        public final Function1<StateDialogAction, Unit> callback;
        public final Context context;
        public final State state;

        @Override
        public final String toString()
        {
            StringBuilder stringbuilder = new StringBuilder("Params(context=");
            stringbuilder.append(context);
            stringbuilder.append(", state=");
            stringbuilder.append(state);
            stringbuilder.append(", callback=");
            stringbuilder.append(callback);
            stringbuilder.append(')');
            return stringbuilder.toString();
        }

        /**
         * Context and state are null-checked; the mapper is stored as callback and may be null.
         */
        public StateDialogParams(FragmentActivity context, State state1, Function1 mapper)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(state1, "state");
            this.context = context;
            state = state1;
            callback = mapper;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof StateDialogParams))
            {
                return false;
            }
            obj = (StateDialogParams)obj;
            if (!Intrinsics.areEqual(context, ((StateDialogParams) (obj)).context))
            {
                return false;
            }
            // State is switched on as an enum, so comparing by reference matches equals.
            if (state != ((StateDialogParams) (obj)).state)
            {
                return false;
            }
            return Intrinsics.areEqual(callback, ((StateDialogParams) (obj)).callback);
        }

        @Override
        public final int hashCode()
        {
            // A null callback adds 0; for example, hashes 2 and 3 with no callback give (62+3)*31
            // = 2015.
            return (context.hashCode() * 31 + state.hashCode()) * 31 + (callback != null ? callback.hashCode() : 0);
        }
    }

    /**
     * Sent to the callback: Cancel from close buttons, Retry from retry buttons, and Confirm from
     * confirm buttons.
     */
    public enum StateDialogAction
    {
        Confirm,
        Cancel,
        Retry
    }


    public static void showStateDialog(StateDialogParams statedialogparams)
    {
        // The state's string form is toasted before the dialog or toast chosen below.
        if (AuthState.debugMode)
        {
            Toast.makeText(statedialogparams.context, String.valueOf(statedialogparams.state), Toast.LENGTH_SHORT).show();
        }
        State state = statedialogparams.state;
        switch (state)
        {
        // These four states share one dialog: close sends Cancel and retry sends Retry.
        case HttpBadRequest:
        case HttpRequestUnauthorized:
        case HttpRequestTimeout:
        case ServerError:
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(statedialogparams.context);
            builder.setMessage(R.string.membership_http_server_error);
            // the dialog cannot be cancelled
            builder.setNegativeButton(R.string.membership_close, new StateCancelClickListener(statedialogparams, 0)).setPositiveButton(R.string.membership_retry, new StateRetryClickListener(statedialogparams, 0)).setCancelable(false);
            builder.create().show();
            break;
        }
        // One confirm button; StateCancelClickListener mode 1 sends Confirm.
        case NotConnectedToInternet:
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(statedialogparams.context);
            builder.setMessage(R.string.membership_unknown_host);
            builder.setNegativeButton(R.string.membership_confirm, new StateCancelClickListener(statedialogparams, 1)).setCancelable(false);
            builder.create().show();
            break;
        }
        // Only a confirm button is offered; StateRetryClickListener mode 1 sends Confirm, not
        // Retry.
        case RetryOver:
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(statedialogparams.context);
            builder.setMessage(R.string.membership_http_retry_over);
            builder.setNegativeButton(R.string.membership_confirm, new StateRetryClickListener(statedialogparams, 1)).setCancelable(false);
            builder.create().show();
            break;
        }
        // No buttons are created, so the callback is never invoked for this state. The text
        // includes the state only when AuthState.debugMode is set.
        case UnknownError:
        {
            // shown as a message instead of a dialog
            Context context = statedialogparams.context;
            // Outside debug mode the toast reuses the server-error string rather than the
            // unknown-error one.
            Toast.makeText(context, AuthState.debugMode ? new StringBuilder("State dialog error. ").append(statedialogparams.state).toString()
                    : context.getString(R.string.membership_http_server_error), Toast.LENGTH_SHORT).show();
            break;
        }
        // Any other state gets the generic message; close goes through MultiActionClickListener
        // mode 0, which sends Cancel as StateCancelClickListener mode 0 does.
        default:
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(statedialogparams.context);
            builder.setMessage(R.string.membership_unknown_error);
            builder.setNegativeButton(R.string.membership_close, new MultiActionClickListener(0, statedialogparams)).setPositiveButton(R.string.membership_retry, new StateRetryClickListener(statedialogparams, 0)).setCancelable(false);
            builder.create().show();
            break;
        }
        }
    }

}
