/*
 * Zero-argument callback that, when invoked, hands its stored PurchaseRequest to the fragment's
 * view model. The view model is fetched at invoke time rather than at construction.
 */
package app.product;

import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest;

public final class PurchaseAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final InteractiveProductFragment fragment;
    public final PurchaseRequest request;

    @Override
    public final kotlin.Unit invoke() {
        InteractiveProductFragment interactiveProductFragment = fragment;
        int i = InteractiveProductFragment.DEFAULT_FLAG;
        ProductViewModelImpl viewModel = interactiveProductFragment.getViewModel();
        // The request is passed through exactly as given to the constructor.
        viewModel.purchase(request);
        return kotlin.Unit.INSTANCE;
    }

    public PurchaseAction(InteractiveProductFragment interactiveProductFragment, PurchaseRequest purchaseRequest) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.fragment = interactiveProductFragment;
        this.request = purchaseRequest;
    }
}
