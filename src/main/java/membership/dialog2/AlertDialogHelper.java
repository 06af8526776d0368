/*
 * Gathers settings for an AppCompat alert dialog and then shows it from a coroutine. The builder
 * is made once in the constructor, and every button callback starts as a no-op singleton, so none
 * starts out null. setCancelable goes straight to the builder, while the button setters only
 * resolve a label string and store it with its callback in public fields. awaitShow hands the
 * whole helper to AwaitShowBlock on the main dispatcher and suspends the caller until that block
 * completes.
 */
package membership.dialog2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class AlertDialogHelper {

    public final Activity activity;
    public final AlertDialog.Builder builder;
    public Function0<?> negativeListener;
    public Function0<?> positiveListener;
    public String positiveButtonText;
    public String negativeButtonText;
    public NoOpDismissAction dismissListener;

    public AlertDialogHelper(Activity activity) {
        this(activity, 0);
    }

    public final void setCancelable(boolean cancelable) {
        this.builder.setCancelable(cancelable);
    }

    public AlertDialogHelper(Activity activity, int theme) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // A theme of 0 selects the builder's one-argument constructor, so the dialog takes the
        // activity's default alert dialog theme.
        this.builder = theme == 0 ? new AlertDialog.Builder(activity) : new AlertDialog.Builder(activity, theme);
        this.positiveListener = NoOpPositiveAction.o;
        this.negativeListener = NoOpNegativeAction.o;
        this.dismissListener = NoOpDismissAction.o;
    }

    public final void setPositiveButton(int textResId, Function0<?> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The label is resolved now through the builder's context, so an unknown resource id
        // throws Resources.NotFoundException here rather than at show time.
        this.positiveButtonText = this.builder.getContext().getString(textResId);
        this.positiveListener = listener;
    }

    public final void setNegativeButton(int textResId, Function0<?> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.negativeButtonText = this.builder.getContext().getString(textResId);
        this.negativeListener = listener;
    }

    public static Object awaitShow(AlertDialogHelper alertDialogHelper, Continuation continuation) {
        // Static form that takes the helper explicitly. The block runs on the main dispatcher and
        // always shows the dialog immersive; it resumes with true when the negative button is
        // pressed.
        return BuildersKt.withContext(Dispatchers.getMain(), new AwaitShowBlock(alertDialogHelper, true), continuation);
    }
}
