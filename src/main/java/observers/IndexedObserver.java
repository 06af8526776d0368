/*
 * One Observer class serves two screens: kind picks the branch, and target is cast to that
 * branch's type on each change. Only 15 is tested, so every other kind, 18 included, takes the
 * progress-bar branch and needs a ProductActivity target.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import kr.co.sysavan.pinkfongid.membership.data.State;
import kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity;
import membership.dialog.StateDialogs;
import membership.ui2.MembershipBinder;

/**
 * Observers of the product screen, selected by kind: 15, a purchase's end state shown by the state
 * dialogs (target MembershipBinder); 18, the product activity's progress bar while loading (target
 * the PTV ProductActivity).
 */
public final class IndexedObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public IndexedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 15: {
                MembershipBinder<?> binder = (MembershipBinder<?>) target;
                // The value must be a State; the dialog is built on the binder's activity with
                // null as the last argument.
                StateDialogs.showStateDialog(new StateDialogs.StateDialogParams(binder.activity, (State) value, null));
                return;
            }
            default: {
                ProductActivity activity = (ProductActivity) target;
                // Only Boolean.TRUE shows the bar; false or null hides it with GONE.
                activity.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
