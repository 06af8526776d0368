/*
 * Hosts this package's product screen around one ProductViewModel, built by a
 * ProductViewModelFactory from the product repository and a ProductPresenter. onCreate observes
 * the ViewModel's loading data, registers a back stack listener, adds the product fragment only on
 * first creation, subscribes a MembershipBinder and an AuthResultHandler, and restores the value
 * saved under skuForLoginAfterPurchase. onActivityResult and onSaveInstanceState rely on the
 * delegate onCreate creates. onRetry replaces the frame's content with a subscription list
 * fragment that back undoes.
 */
package kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.di.DataModule;

import app.product.BackStackListener;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import membership.product.ProductFragment;
import ptv.ProductPresenter;
import membership.ui.ProductViewModel;
import membership.product.SubscriptionListFragment;

import membership.ui.BaseActivity;
import membership.ui.ProductViewModelFactory;
import membership.ui.RetryListener;

import membership.ui2.ActivityResultDelegate;
import membership.ui2.AuthResultHandler;
import membership.ui2.MembershipBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import observers.IndexedObserver;

public final class ProductActivity extends BaseActivity implements RetryListener {
    /**
     * Null until onCreate sets it; onActivityResult and onSaveInstanceState throw if they find it
     * null.
     */
    public ActivityResultDelegate activityResultDelegate;
    public final int layoutId;
    public ProgressBar progressBar;
    /**
     * Resolves the ProductViewModel on first getValue and caches it, so the binder and the auth
     * handler share one instance with the loading observer.
     */
    public final ViewModelLazy viewModel;
    public ProductViewModelFactory viewModelFactory;
    public static final int REQUEST_CODE = 0;

    public ProductActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        ComponentStateProvider componentStateProvider = new ComponentStateProvider(this);
        // Producers are passed as store, factory, extras, the order ViewModelLazy expects after
        // the class.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductViewModel.class), viewModelStoreProvider, viewModelFactoryProvider, componentStateProvider);
        this.layoutId = R.layout.activity_product;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(R.id.progress);
        // R.id.progress must be present once super.onCreate has returned, or this check throws.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById;
        ((ProductViewModel) this.viewModel.getValue()).loading.observe(this, new IndexedObserver(18, this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This class never removes the listener.
        BackStackListener backStackListener = new BackStackListener(fragmentManager, this, 1);
        fragmentManager.addOnBackStackChangedListener(backStackListener);
        // Adds a new product fragment under the tag product_fragment without a back stack entry.
        if (bundle == null) {
            // When a saved state exists the FragmentManager restores the earlier product fragment
            // on its own, so adding here too would put a second copy in the frame.
            fragmentManager.beginTransaction().add(R.id.frame, new ProductFragment(), "product_fragment").commit();
        }
        // The binder subscribes this activity to the ViewModel's retry, state, warning, error,
        // toast, product selection and purchase request streams.
        MembershipBinder<?> membershipBinder = new MembershipBinder<>(this, (ProductViewModel<?>) this.viewModel.getValue());
        membershipBinder.observeRetry();
        membershipBinder.observeState();
        membershipBinder.observeWarning();
        membershipBinder.observeError();
        membershipBinder.observeToast();
        membershipBinder.observeProductSelection();
        membershipBinder.observePurchaseRequest();
        AuthResultHandler authResultHandler = new AuthResultHandler((ProductViewModel) this.viewModel.getValue());
        ActivityResultDelegate activityResultDelegate = new ActivityResultDelegate(authResultHandler);
        // Null on first launch; after recreation it is the value onSaveInstanceState wrote under
        // the same key.
        activityResultDelegate.setToken(bundle != null ? bundle.getString("skuForLoginAfterPurchase") : null);
        authResultHandler.observeResults(this);
        this.activityResultDelegate = activityResultDelegate;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (this.viewModelFactory == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // Unlike the interactive screen, the factory gets a ProductPresenter; it is built once
            // from the application context and reused.
            this.viewModelFactory = new ProductViewModelFactory(DataModule.createProductRepository(applicationContext), new ProductPresenter());
        }
        ProductViewModelFactory productViewModelFactory = this.viewModelFactory;
        if (productViewModelFactory != null) {
            return productViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public final void onRetry() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each retry creates a new subscription list fragment. It replaces the frame's content,
        // and the unnamed back stack entry lets back restore the product fragment.
        fragmentManager.beginTransaction().replace(R.id.frame, new SubscriptionListFragment(), "hidden_fragment")
                .addToBackStack(null).commit();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ActivityResultDelegate activityResultDelegate = this.activityResultDelegate;
        if (activityResultDelegate != null) {
            // Every result, whatever its request code, reaches the delegate after the base class
            // has handled it.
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
            // Stored so onCreate can restore it into a new delegate after recreation; a null token
            // is written as null.
            outState.putString("skuForLoginAfterPurchase", activityResultDelegate.getToken());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultDelegate");
            throw null;
        }
    }
}
