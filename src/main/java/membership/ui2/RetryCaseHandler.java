package membership.ui2;

import kr.co.sysavan.pinkfongid.membership.data.Product;

import membership.dialog.StateDialogs;

/**
 * Only the Retry action acts, and it always retries the sync as attempt 1. Every other dialog action is ignored.
 */
public final class RetryCaseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<StateDialogs.StateDialogAction, kotlin.Unit> {
    public final MembershipBinder<Product> binder;

    public RetryCaseHandler(MembershipBinder<Product> membershipBinder) {
        super(1);
        this.binder = membershipBinder;
    }

    @Override
    public final kotlin.Unit invoke(StateDialogs.StateDialogAction action) {
        if (action == StateDialogs.StateDialogAction.Retry) {
            this.binder.viewModel.retrySync(1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
