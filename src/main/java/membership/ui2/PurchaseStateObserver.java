package membership.ui2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.Observer;

import kr.co.sysavan.pinkfongid.membership.data.State;

import membership.dialog.StateDialogs;

/**
 * One class serves two streams, chosen by index. With 0 each value must be an Integer; with any
 * other index it must be a pair holding a State and a number.
 */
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
                x0_2.z(activity, num);
                return;
            }
            default: {
                MembershipBinder membershipBinder2 = this.binder;
                ec.g_2 pair = (ec.g_2) it;
                State state = (State) pair.o;
                // The pair's number becomes the tab that the state dialog's Retry action selects.
                int intValue = ((Number) pair.p).intValue();
                StateDialogs.show(new StateDialogs.StateDialogParams(membershipBinder2.activity, state,
                        new RetryWithCodeHandler(membershipBinder2, intValue)));
                return;
            }
        }
    }
}
