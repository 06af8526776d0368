/*
 * One listener class is shared by dialog buttons. kind picks the branch, and target is cast to the
 * dialog fragment that branch drives. Every kind except 9 takes the timer branch, so there target
 * must be a WatchingTimeLimitDialog2.
 */
package app.ui.listeners;

import android.view.View;

import app.core.AppUtils;
import app.dialog.AgreementDialogFragment;
import app.dialog.WatchingTimeLimitDialog2;

/**
 * Dialog button handlers, selected by kind. Kind 9 is the agreement dialog's Confirm: the agreement
 * is stored (pref showWalkThrough false, so later starts skip the dialog), the dialog closes and its
 * dismiss listener runs. Kind 10 is the timer dialog's start button: the listener gets the chosen
 * minutes and the dialog closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9: {
                AgreementDialogFragment fragment = (AgreementDialogFragment) target;
                // apply() queues the disk write asynchronously, so the dismiss and listener below
                // do not wait for it.
                AppUtils.getPreferences().edit().putBoolean("showWalkThrough", false).apply();
                fragment.dismiss();
                // The listener is read after dismiss and may be null. When it is null, the confirm
                // only stores the flag and closes the dialog.
                AgreementDialogFragment.OnDismissListener listener = fragment.dismissListener;
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            }
            default: {
                WatchingTimeLimitDialog2 fragment = (WatchingTimeLimitDialog2) target;
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback = fragment.onTimeSetListener;
                // The listener gets selectedMinutes before the dialog is dismissed. With no
                // listener set, the chosen minutes are reported to no one and the dialog just
                // closes.
                if (callback != null) {
                    callback.invoke(fragment.selectedMinutes);
                }
                fragment.dismiss();
                break;
            }
        }
    }
}
