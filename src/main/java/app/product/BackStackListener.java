/*
 * Listens for back-stack changes and reloads products when the fragment tagged "product_fragment"
 * is the expected product screen. It does this by launching LoadProductsCoroutine in that screen's
 * view-model scope. The kind field is fixed at construction and picks the fragment class and the
 * source of the view model. Both branches follow the same steps: look the fragment up by tag,
 * check its class, then launch. When the tagged fragment is absent or of another class, nothing
 * happens, so a back-stack change that leaves a different screen on top triggers no reload.
 */
package app.product;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelProvider;

import membership.ui.BaseActivity;
import membership.product.ProductFragment;
import membership.product.LoadProductsCoroutine;
import membership.ui.ProductViewModel;

/**
 * Reloads products when the back stack changes. Kind 0 expects the interactive product screen
 * (InteractiveProductFragment, its view model from the activity's provider). Any other value
 * expects the PTV ProductActivity and ProductFragment. A mismatched activity fails the cast.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Immutable after construction, so one listener instance always takes the same branch of
     * onBackStackChanged.
     */
    public final int kind;
    /**
     * Searched by tag on every back-stack change and held, with the activity, for as long as the
     * listener lives.
     */
    public final FragmentManager fragmentManager;
    public final BaseActivity activity;

    @Override
    public final void onBackStackChanged() {
        switch (kind) {
            case 0: {
                FragmentManager fragmentManager = this.fragmentManager;
                BaseActivity productActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productActivity, "this$0");
                // Looked up afresh on each callback rather than cached, because a back-stack
                // change can replace the fragment instance registered under this tag.
                Fragment fragment = fragmentManager.findFragmentByTag("product_fragment");
                if (fragment != null && (fragment instanceof InteractiveProductFragment)) {
                    // The activity's own view model (its store, its factory).
                    ProductViewModelImpl viewModel = new ViewModelProvider(productActivity).get(ProductViewModelImpl.class);
                    // getClass() on the view model acts only as a null check: it throws
                    // NullPointerException on null, and its result is unused.
                    viewModel.getClass();
                    // This is the same LoadProductsJob launch that InteractiveProductFragment.y()
                    // performs on first creation.
                    // viewModelScope.launch { ... }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductsCoroutine(viewModel, null));
                    return;
                }
                return;
            }
            default: {
                FragmentManager fragmentManager2 = this.fragmentManager;
                // The cast runs before the fragment lookup, so a wrong activity type throws
                // ClassCastException even when no product fragment is present.
                kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity productActivity2 = (kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity) this.activity;
                int i2 = kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager2, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productActivity2, "this$0");
                Fragment fragment2 = fragmentManager2.findFragmentByTag("product_fragment");
                if (fragment2 != null && (fragment2 instanceof ProductFragment)) {
                    // This branch takes the view model from the activity's lazy viewModel property
                    // rather than building a ViewModelProvider. Either way the load runs in
                    // viewModelScope and is cancelled when that view model is cleared.
                    ProductViewModel<?> productViewModel = (ProductViewModel<?>) productActivity2.viewModel.getValue();
                    productViewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductsCoroutine(productViewModel, null));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Only stores the arguments; nothing here registers the listener with the fragment manager.
     */
    public BackStackListener(FragmentManager fragmentManager, BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
        this.activity = baseActivity;
    }
}
