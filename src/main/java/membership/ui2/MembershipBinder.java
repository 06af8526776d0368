/*
 * Holds an activity and its product view model and wires the view model's live data fields to
 * observers bound to this instance, each tied to the activity's lifecycle. The observers choose
 * their behavior from the index passed here, so the pairing of field and index decides what the
 * user sees. Each call creates a new observer, so calling a method twice registers two.
 */
package membership.ui2;

import androidx.fragment.app.FragmentActivity;

import kr.co.sysavan.pinkfongid.membership.data.Product;

import membership.ui.ProductViewModel;
import observers.IndexedObserver;

public final class MembershipBinder<T extends Product> {
    public final FragmentActivity activity;
    public final ProductViewModel<T> viewModel;

    public MembershipBinder(FragmentActivity activity, ProductViewModel<T> viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public final void observePurchaseRequest() {
        // Index 0 makes ProductObserver show notice dialogs for each emitted product.
        this.viewModel.refund.observe(this.activity, new ProductObserver(this, 0));
    }

    public final void observeProductSelection() {
        this.viewModel.purchase.observe(this.activity, new ProductObserver(this, 1));
    }

    public final void observeState() {
        this.viewModel.count.observe(this.activity, new PurchaseStateObserver(this, 0));
    }

    public final void observeWarning() {
        this.viewModel.stateResult.observe(this.activity, new PurchaseStateObserver(this, 1));
    }

    public final void observeError() {
        this.viewModel.signal.observe(this.activity, new ErrorObserver(this, 0));
    }

    public final void observeRetry() {
        this.viewModel.message.observe(this.activity, new ErrorObserver(this, 1));
    }

    public final void observeToast() {
        this.viewModel.state.observe(this.activity, new IndexedObserver(15, this));
    }
}
