/*
 * A deferred purchase. It captures a fragment and a PurchaseRequest and passes the request to the
 * fragment's view model only when invoked. Invoking it resolves that view model, so the fragment
 * must still be attached to its activity at that moment.
 */
package membership.product;

import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PurchaseAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProductFragment fragment;
    public final PurchaseRequest purchaseRequest;

    public PurchaseAction(ProductFragment productFragment, PurchaseRequest request) {
        super(0);
        this.fragment = productFragment;
        this.purchaseRequest = request;
    }

    @Override
    public final Unit invoke() {
        ProductFragment productFragment = this.fragment;
        productFragment.getViewModel().purchase(this.purchaseRequest);
        return Unit.INSTANCE;
    }
}
