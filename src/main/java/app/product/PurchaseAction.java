package app.product;

import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest;

/**
 * The request is captured at construction but sent only when invoke() runs. getViewModel() goes
 * through requireActivity(), so the fragment must still be attached then.
 */
public final class PurchaseAction extends oc.k_2 implements nc.a_2 {
    public final InteractiveProductFragment fragment;
    public final PurchaseRequest request;

    @Override
    public final Object invoke() {
        InteractiveProductFragment interactiveProductFragment = fragment;
        int i = InteractiveProductFragment.DEFAULT_FLAG;
        ProductViewModelImpl viewModel = interactiveProductFragment.getViewModel();
        viewModel.purchase(request);
        return ec.k_2.a;
    }

    public PurchaseAction(InteractiveProductFragment interactiveProductFragment, PurchaseRequest purchaseRequest) {
        super(0);
        this.fragment = interactiveProductFragment;
        this.request = purchaseRequest;
    }
}
