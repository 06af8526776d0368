/*
 * Observer whose reaction depends on the index set by MembershipBinder: index 0 shows the
 * retry-over state dialog with no action callback, whatever value arrives, and any other index
 * casts the value to String and shows it as a short toast.
 */
package membership.ui2;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kr.co.sysavan.pinkfongid.membership.data.State;

import membership.dialog.StateDialogs;

public final class ErrorObserver implements Observer {
    public final int index;
    public final MembershipBinder binder;

    public ErrorObserver(MembershipBinder membershipBinder, int index) {
        this.index = index;
        this.binder = membershipBinder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch (this.index) {
            case 0: {
                MembershipBinder membershipBinder = this.binder;
                // The observed value is not read, so each notification opens a new dialog.
                StateDialogs.showStateDialog(new StateDialogs.StateDialogParams(membershipBinder.activity, State.RetryOver, null));
                return;
            }
            default: {
                MembershipBinder membershipBinder2 = this.binder;
                String message = (String) it;
                FragmentActivity activity = membershipBinder2.activity;
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
