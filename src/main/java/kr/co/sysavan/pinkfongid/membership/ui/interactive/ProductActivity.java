/*
 * Hosts the interactive product screen around one ProductViewModelImpl obtained through
 * ViewModelLazy, whose factory callback returns to getDefaultViewModelProviderFactory here.
 * onCreate looks up the progress bar, observes the ViewModel's live data, registers a back stack
 * listener, places or recovers the product fragment, subscribes a MembershipBinder and an
 * AuthResultHandler, and restores the value saved under skuForLoginAfterPurchase. onActivityResult
 * and onSaveInstanceState both use the delegate that onCreate creates, so they must not run before
 * it. onRetry pushes a login fragment onto the back stack.
 */
package kr.co.sysavan.pinkfongid.membership.ui.interactive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import lazy.Lazies;

import app.di.DataModule;

import app.product.BackStackListener;
import app.product.InteractiveProductFragment;
import app.product.InteractiveStatusResolver;
import app.product.ProductViewModelImpl;

import kotlin.Lazy;

import java.util.ArrayList;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import membership.ui.BaseActivity;
import membership.ui.ProductViewModelFactory;
import membership.ui.RetryListener;

import membership.ui2.ActivityResultDelegate;
import membership.ui2.AuthResultHandler;
import membership.ui2.MembershipBinder;

import internal.Intrinsics;
import internal.Reflection;

import observer.IndexedObserver;

public final class ProductActivity extends BaseActivity implements RetryListener {
    /**
     * Null until onCreate sets it; onActivityResult and onSaveInstanceState throw an uninitialized
     * property exception if they find it null.
     */
    public ActivityResultDelegate activityResultDelegate;
    /**
     * Starts as a new fragment, but onCreate swaps in the one the FragmentManager recovered under
     * product_fragment, so a recreated activity keeps a single copy.
     */
    public InteractiveProductFragment fragment;
    /**
     * Lazy holder for the fragment onRetry adds under hidden_fragment.
     */
    public final Lazy hiddenFragmentProvider;
    public final int layoutId;
    public ProgressBar progressBar;
    /**
     * Resolves the ProductViewModelImpl on first getValue and caches it, so each getValue in
     * onCreate yields the same instance.
     */
    public final ViewModelLazy viewModel;
    public ProductViewModelFactory viewModelFactory;
    public static final int REQUEST_CODE = 0;

    public ProductActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        ComponentStateProvider componentStateProvider = new ComponentStateProvider(this);
        // ViewModelLazy takes the class, then the store, factory and extras producers, in that
        // order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductViewModelImpl.class), viewModelStoreProvider, viewModelFactoryProvider, componentStateProvider);
        this.fragment = new InteractiveProductFragment();
        this.hiddenFragmentProvider = Lazies.lazy(ContentFragmentFactory.INSTANCE);
        this.layoutId = R.layout.activity_product;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // R.id.progress must be present once super.onCreate has returned, or the not-null check
        // below throws.
        View findViewById = findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById;
        ((ProductViewModelImpl) this.viewModel.getValue()).liveData.observe(this, new IndexedObserver(16, this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackListener backStackListener = new BackStackListener(fragmentManager, this, 0);
        // The FragmentManager's listener list may not exist yet, so it is created first; adding to
        // a null list would throw a NullPointerException.
        if (fragmentManager.mBackStackChangeListeners == null) {
            fragmentManager.mBackStackChangeListeners = new ArrayList<>();
        }
        fragmentManager.mBackStackChangeListeners.add(backStackListener);
        // If the FragmentManager already holds a fragment under this tag, as after recreation, it
        // is reused and no second copy is added to the frame.
        Fragment restoredFragment = fragmentManager.findFragmentByTag("product_fragment");
        if (restoredFragment instanceof InteractiveProductFragment) {
            this.fragment = (InteractiveProductFragment) restoredFragment;
        } else {
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.frame, this.fragment, "product_fragment", 1);
            transaction.d();
        }
        // One binder subscribes this activity to the ViewModel's retry, state, warning, error,
        // toast, product selection and purchase request streams.
        MembershipBinder<ProductViewModelImpl> membershipBinder = new MembershipBinder<>(this, (ProductViewModelImpl) this.viewModel.getValue());
        membershipBinder.observeRetry();
        membershipBinder.observeState();
        membershipBinder.observeWarning();
        membershipBinder.observeError();
        membershipBinder.observeToast();
        membershipBinder.observeProductSelection();
        membershipBinder.observePurchaseRequest();
        AuthResultHandler authResultHandler = new AuthResultHandler((ProductViewModelImpl) this.viewModel.getValue());
        ActivityResultDelegate activityResultDelegate = new ActivityResultDelegate(authResultHandler);
        // On first launch the bundle is null and so is the token; after recreation it is the value
        // onSaveInstanceState stored.
        activityResultDelegate.setToken(bundle != null ? bundle.getString("skuForLoginAfterPurchase") : null);
        authResultHandler.observeResults(this);
        this.activityResultDelegate = activityResultDelegate;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ActivityResultDelegate activityResultDelegate = this.activityResultDelegate;
        if (activityResultDelegate != null) {
            // Every result, whatever its request code, goes to the delegate after the base class
            // has seen it.
            activityResultDelegate.handleActivityResult(this, i, i2, intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultDelegate");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ActivityResultDelegate activityResultDelegate = this.activityResultDelegate;
        if (activityResultDelegate != null) {
            // Saved so onCreate can hand it back to a new delegate; a null token is stored as
            // null.
            outState.putString("skuForLoginAfterPurchase", activityResultDelegate.getToken());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultDelegate");
            throw null;
        }
    }

    @Override
    public final void onRetry() {
        // Adds the login fragment into the frame under hidden_fragment and records the transaction
        // on the back stack with no name, so back removes it again.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.doAddOp(R.id.frame, (Fragment) this.hiddenFragmentProvider.getValue(), "hidden_fragment", 2);
        // Some transactions forbid back stack entries; this check throws before the flags below
        // are set.
        if (!transaction.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.mAddToBackStack = true;
        transaction.mName = null;
        transaction.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Built once, from the application context rather than the activity, and reused on later
        // calls.
        if (this.viewModelFactory == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            this.viewModelFactory = new ProductViewModelFactory(DataModule.createProductRepository(applicationContext), new InteractiveStatusResolver());
        }
        ProductViewModelFactory productViewModelFactory = this.viewModelFactory;
        if (productViewModelFactory != null) {
            return productViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
