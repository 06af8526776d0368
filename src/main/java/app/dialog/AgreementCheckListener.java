/*
 * Watches the terms checkbox of AgreementDialogFragment. On each change it re-enables or disables
 * the confirm button according to the state of both checkboxes.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.databinding.layouts.ViewHolderSet;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgreementDialogFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AgreementDialogFragment fragment = owner;
        int noFlags = AgreementDialogFragment.NO_FLAGS;
        // Both checkNotNull calls throw NullPointerException if the listener fires after
        // onDestroyView has set binding to null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        ViewHolderSet viewHolderSet = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewHolderSet);
        // The view passed first to ViewHolderSet is the confirm button.
        View confirmButton = (Button) viewHolderSet.firstView;
        boolean z2;
        // Confirm is enabled only when both agreements are checked.
        if (compoundButton.isChecked()) {
            ViewHolderSet viewHolderSet2 = fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(viewHolderSet2);
            // The box checked here is the one MultiCheckListener kind 0 does not watch. For
            // example, terms checked and privacy unchecked leaves confirm disabled.
            if (((CheckBox) viewHolderSet2.secondView).isChecked()) {
                z2 = true;
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        confirmButton.setEnabled(z2);
    }

    public AgreementCheckListener(AgreementDialogFragment agreementDialogFragment) {
        this.owner = agreementDialogFragment;
    }
}
