/*
 * Pairs a binder with one prepared request so the purchase can be submitted later, after
 * PurchaseResultHandler has built the request for the current market.
 */
package membership.ui2;

import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest;

/**
 * Handed to BravaRelDialog; when invoked, it submits the stored purchase request to the view
 * model.
 */
public final class PurchaseRetryAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MembershipBinder<Product> binder;
    /**
     * Created by PurchaseResultHandler only when the market builder returned a non-null request.
     */
    public final PurchaseRequest request;

    public PurchaseRetryAction(MembershipBinder<Product> membershipBinder, PurchaseRequest purchaseRequest) {
        super(0);
        this.binder = membershipBinder;
        this.request = purchaseRequest;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.binder.viewModel.purchase(this.request);
        return kotlin.Unit.INSTANCE;
    }
}
