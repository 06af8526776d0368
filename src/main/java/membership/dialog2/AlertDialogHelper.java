package membership.dialog2;

import ad.o_2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import bd.c_2;

import ec.Unit;

import gc.Continuation;

import app.function.Function0;

import oc.Intrinsics;

import vc.Dispatchers;

/**
 * Builds an alert dialog in steps. Listeners start as shared no-op actions and so are never null,
 * while button texts stay null until their setter runs.
 */
public final class AlertDialogHelper {

    public final Activity activity;
    public final AlertDialog.Builder builder;
    public Function0<Unit> negativeListener;
    public Function0<Unit> positiveListener;
    public String positiveButtonText;
    public String negativeButtonText;
    public NoOpDismissAction dismissListener;

    public AlertDialogHelper(Activity activity) {
        this(activity, 0);
    }

    public final void setCancelable(boolean cancelable) {
        this.builder.a.k = cancelable;
    }

    public AlertDialogHelper(Activity activity, int theme) {
        Intrinsics.f(activity, "activity");
        this.activity = activity;
        // A theme of 0 selects the builder without an explicit theme. Any other value is passed to
        // the builder unchanged.
        this.builder = theme == 0 ? new AlertDialog.Builder(activity) : new AlertDialog.Builder(activity, theme);
        this.positiveListener = NoOpPositiveAction.o;
        this.negativeListener = NoOpNegativeAction.o;
        this.dismissListener = NoOpDismissAction.o;
    }

    public final void setPositiveButton(int textResId, Function0<Unit> listener) {
        Intrinsics.f(listener, "listener");
        // The text is resolved immediately through the builder's context, so textResId must exist
        // when the setter is called, not when the dialog is shown.
        this.positiveButtonText = this.builder.getContext().getString(textResId);
        this.positiveListener = listener;
    }

    public final void setNegativeButton(int textResId, Function0<Unit> listener) {
        Intrinsics.f(listener, "listener");
        this.negativeButtonText = this.builder.getContext().getString(textResId);
        this.negativeListener = listener;
    }

    public static Object awaitShow(AlertDialogHelper alertDialogHelper, Continuation continuation) {
        c_2 dispatcher = Dispatchers.a;
        // Static form that takes the helper explicitly. The block runs in the o_2.a context and
        // always receives true.
        return a2.a_2.y(continuation, o_2.a, new AwaitShowBlock(alertDialogHelper, true, null));
    }
}
