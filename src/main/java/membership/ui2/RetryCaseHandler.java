package membership.ui2;

import kr.co.sysavan.pinkfongid.membership.data.Product;

import membership.dialog.StateDialogs;

/**
 * Only the Retry action acts, and it always selects tab 1. Every other dialog action is ignored.
 */
public final class RetryCaseHandler extends oc.k_2 implements nc.l_2 {
    public final MembershipBinder<Product> binder;

    public RetryCaseHandler(MembershipBinder<Product> membershipBinder) {
        super(1);
        this.binder = membershipBinder;
    }

    @Override
    public final Object b(Object obj) {
        StateDialogs.StateDialogAction action = (StateDialogs.StateDialogAction) obj;
        if (action == StateDialogs.StateDialogAction.Retry) {
            this.binder.viewModel.selectTab(1);
        }
        return ec.k_2.a;
    }
}
