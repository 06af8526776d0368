/*
 * Callback that ProductObserver hands to NoticeDialogs; it launches login through the view model
 * with request code 257, whose result AuthResultHandler answers by reloading data on success.
 */
package membership.ui2;

import kr.co.sysavan.pinkfongid.membership.data.Product;

import membership.dialog.NoticeDialogs;

public final class DialogResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<NoticeDialogs.NoticeAction, kotlin.Unit> {
    public final MembershipBinder<Product> binder;

    public DialogResultHandler(MembershipBinder<Product> membershipBinder) {
        super(1);
        this.binder = membershipBinder;
    }

    @Override
    public final kotlin.Unit invoke(NoticeDialogs.NoticeAction action) {
        // Only the action with ordinal 1 starts the login flow
        switch (action.ordinal()) {
            case 1: {
                MembershipBinder<Product> membershipBinder = this.binder;
                membershipBinder.viewModel.startLogin(membershipBinder.activity, 257);
                break;
            }
            default:
                break;
        }
        // Returns Unit for every action, so the dialog learns nothing about whether login started.
        return kotlin.Unit.INSTANCE;
    }
}
