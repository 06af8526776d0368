/*
 * kind picks the branch, and target is cast to that branch's type on each change. Only 21 is
 * tested, so any other kind, 19 included, needs a ProductFragment target.
 */
package observers;

import androidx.lifecycle.Observer;

import app.product.InteractiveProductFragment;
import kr.co.sysavan.pinkfongid.membership.data.State;
import membership.dialog.StateDialogs;
import membership.product.ProductFragment;

/**
 * State observers of the product fragments, selected by kind: 19, the PTV fragment's restore
 * button, off while a purchase runs; 21, the interactive fragment's failed state, shown by the
 * state dialogs.
 */
public final class StateObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 21: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) target;
                // The value must be a State; requireActivity throws if the fragment is no longer
                // attached.
                StateDialogs.showStateDialog(new StateDialogs.StateDialogParams(fragment.requireActivity(), (State) value, null));
                return;
            }
            default: {
                ProductFragment fragment = (ProductFragment) target;
                // Only Boolean.TRUE disables the button; false or null turns it back on.
                fragment.restoreBtnView.setEnabled(!Boolean.TRUE.equals(value));
                return;
            }
        }
    }
}
