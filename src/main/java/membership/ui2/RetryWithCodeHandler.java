package membership.ui2;

import kr.co.sysavan.pinkfongid.membership.data.Product;

import membership.dialog.StateDialogs;

/**
 * On Retry it retries the sync as attempt code, which comes from the number in the pair
 * PurchaseStateObserver receives. Other actions are ignored.
 */
public final class RetryWithCodeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<StateDialogs.StateDialogAction, kotlin.Unit> {
    public final MembershipBinder<Product> binder;
    public final int code;

    public RetryWithCodeHandler(MembershipBinder<Product> membershipBinder, int code) {
        super(1);
        this.binder = membershipBinder;
        this.code = code;
    }

    @Override
    public final kotlin.Unit invoke(StateDialogs.StateDialogAction action) {
        if (action == StateDialogs.StateDialogAction.Retry) {
            this.binder.viewModel.retrySync(this.code);
        }
        return kotlin.Unit.INSTANCE;
    }
}
