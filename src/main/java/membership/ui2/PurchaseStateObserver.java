/*
 * Observer whose index, set by MembershipBinder, picks between two reactions: index 0 shows the
 * received Integer as a toast, and any other index unpacks a pair of State and number and opens
 * the state dialog with a RetryWithCodeHandler carrying that number.
 */
package membership.ui2;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kr.co.sysavan.pinkfongid.membership.data.State;

import membership.dialog.StateDialogs;

public final class PurchaseStateObserver implements Observer {
    public final int index;
    public final MembershipBinder binder;

    public PurchaseStateObserver(MembershipBinder membershipBinder, int index) {
        this.index = index;
        this.binder = membershipBinder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch (this.index) {
            case 0: {
                MembershipBinder membershipBinder = this.binder;
                Integer num = (Integer) it;
                FragmentActivity activity = membershipBinder.activity;
                // The Integer unboxes into makeText's resource-id overload, so it must be a string
                // resource id, not a number to display.
                Toast.makeText(activity, num, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                MembershipBinder membershipBinder2 = this.binder;
                kotlin.Pair pair = (kotlin.Pair) it;
                State state = (State) pair.getFirst();
                int intValue = ((Number) pair.getSecond()).intValue();
                StateDialogs.showStateDialog(new StateDialogs.StateDialogParams(membershipBinder2.activity, state,
                        new RetryWithCodeHandler(membershipBinder2, intValue)));
                return;
            }
        }
    }
}
