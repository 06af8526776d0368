/*
 * Fragment for the interactive product list. It shares one ProductViewModelImpl with its host
 * activity, starts a product load when created, and renders and reacts to that view model's
 * LiveData. The lifecycle order matters: onCreate launches the load and builds the list adapter,
 * and onCreateView inflates the layout and fills every view field. onViewCreated then attaches the
 * adapter, registers four observers tied to the view lifecycle, and wires click listeners and
 * terms links. Because onViewCreated reads fields set in the earlier callbacks, it throws if any
 * is still null. Tapping a product either forwards it to the view model or shows a toast when no
 * products are loaded.
 */
package app.product;

import android.widget.Toast;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.co.sysavan.pinkfongid.membership.ui.view.NoticeArea;

import kr.co.sysavan.sscore.WindowHelper;

import app.callbacks.EventObserver;
import app.dispatch.CallbackDispatcher;
import app.dispatch.DelegatingListener;
import observers.StateObserver;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.SwitchClickListener;

import membership.ui.HiddenTapGate;
import membership.ui.ProductBundle;
import membership.product.LoadProductsCoroutine;
import membership.ui.ProductListAdapter;
import util.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Reflection;

public final class InteractiveProductFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The view fields are assigned in onCreateView from the inflated layout and then read by
     * onViewCreated, so nothing may use them before the view exists.
     */
    public ImageView headerView;
    public ImageView backView;
    public RecyclerView productListView;
    public NoticeArea noticeArea;
    public TextView restoreBtnView;
    public View hiddenAreaView;
    public TextView pinkfongServiceTosView;
    public TextView pinkfongAppTosView;
    public TextView privacyTosView;
    /**
     * Built once in onCreate, so it outlives individual views and is reattached to each new
     * RecyclerView in onViewCreated.
     */
    public ProductListAdapter productListAdapter;
    /**
     * Resolved lazily from the activity's store, factory and creation extras, so every caller that
     * fetches ProductViewModelImpl from the same activity gets one shared instance. The first
     * access must come after attach, since requireActivity throws before then.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductViewModelImpl.class),
        () -> requireActivity().getViewModelStore(),
        () -> requireActivity().getDefaultViewModelProviderFactory(),
        () -> requireActivity().getDefaultViewModelCreationExtras());

    /**
     * Lives as long as the fragment rather than its view, so its state survives view recreation.
     */
    public final HiddenTapGate retryGuard = new HiddenTapGate();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Each view field is checked in turn. A null one ends in the matching else branch at the
        // bottom, which throws UninitializedPropertyAccessException naming that field.
        RecyclerView recyclerView = productListView;
        if (recyclerView != null) {
            ProductListAdapter productListAdapter = this.productListAdapter;
            if (productListAdapter != null) {
                recyclerView.setAdapter(productListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // Observers are bound to getViewLifecycleOwner(), so they are removed when the
                // view is destroyed and registered again on the next onViewCreated without
                // stacking duplicates.
                getViewModel().state.observe(getViewLifecycleOwner(), new StateObserver(21, this));
                getViewModel().products.observe(getViewLifecycleOwner(), new CallbackDispatcher(8, this));
                getViewModel().count.observe(getViewLifecycleOwner(), new EventObserver(17, this));
                getViewModel().notices.observe(getViewLifecycleOwner(), new DelegatingListener(13, this));
                ImageView imageView = backView;
                if (imageView != null) {
                    // The back, hidden-area, restore and header listeners each receive this
                    // fragment as their target.
                    imageView.setOnClickListener(new NavigationClickListener(1, this));
                    View view2 = hiddenAreaView;
                    if (view2 != null) {
                        view2.setOnClickListener(new ActionClickListener(4, this));
                        TextView btn = restoreBtnView;
                        if (btn != null) {
                            btn.setOnClickListener(new ButtonClickListener(5, this));
                            
                            TextView pinkfong_service_button = pinkfongServiceTosView;
                            if (pinkfong_service_button != null) {
                                // Each of the three terms views is bound to its own URL string
                                // resource through ViewUtils.bindUrl.
                                ViewUtils.bindUrl(pinkfong_service_button, 
                                    kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.string.pinkfong_total_service_tos_url);
                                    
                                TextView pinkfong_app_tos = pinkfongAppTosView;
                                if (pinkfong_app_tos != null) {
                                    ViewUtils.bindUrl(pinkfong_app_tos, 
                                        kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.string.interactive_app_tos_url);
                                        
                                    TextView privacy_tos = privacyTosView;
                                    if (privacy_tos != null) {
                                        ViewUtils.bindUrl(privacy_tos, 
                                            kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.string.privacy_tos_url);
                                            
                                        View headerView_ = headerView;
                                        if (headerView_ != null) {
                                            // Wired last: reaching this return means every view
                                            // field and the adapter were non-null.
                                            headerView_.setOnClickListener(new SwitchClickListener(4, this));
                                            return;
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("privacyTosView");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pinkfongAppTosView");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pinkfongServiceTosView");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restoreBtnView");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hiddenAreaView");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backView");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productListView");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Glide.with(this) ties a request manager to this fragment's lifecycle; the returned value
        // is only null-checked and not kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Glide.with(this), "with(this)");
        ProductViewModelImpl viewModel = getViewModel();
        viewModel.getClass();
        // The load starts in onCreate, not onViewCreated, so it runs once per fragment instance
        // rather than once per view. Because the view model is activity-scoped, the coroutine can
        // outlive this fragment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductsCoroutine(viewModel, null));
        // The click callback reads products when the click happens rather than capturing them
        // here, so it always sees the latest LiveData value.
        productListAdapter = new ProductListAdapter(item -> {
            ProductBundle productBundle = (ProductBundle) item;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productBundle, "it");
            // getValue() returns null before the first emission. A null list and an empty list
            // both show the toast instead of selecting a product.
            List bundles = (List) getViewModel().products.getValue();
            if (bundles != null && !bundles.isEmpty()) {
                // Both the tapped bundle and the full current list go to selectProduct.
                InteractiveProductFragment.this.getViewModel().selectProduct(productBundle, bundles);
            } else {
                Toast.makeText(InteractiveProductFragment.this.requireContext(), kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.string.membership_item_unavailable, Toast.LENGTH_SHORT).show();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params; the fragment
        // framework adds the returned view itself.
        View inflate = layoutInflater.inflate(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.layout.fragment_product_for_interactive, viewGroup, false);
        View findViewById = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.header);
        // Every findViewById result is null-checked, so a layout missing any of these ids throws
        // here with a message naming the lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.header)");
        // Each cast throws ClassCastException if the layout declares a different view type for
        // that id.
        headerView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.back);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.back)");
        backView = (ImageView) findViewById2;
        View findViewById3 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.product_list);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.product_list)");
        productListView = (RecyclerView) findViewById3;
        View findViewById4 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.notices_area);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.notices_area)");
        noticeArea = (NoticeArea) findViewById4;
        View findViewById5 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.hidden_area);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.hidden_area)");
        hiddenAreaView = findViewById5;
        View findViewById6 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.restore_btn);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.restore_btn)");
        restoreBtnView = (TextView) findViewById6;
        View findViewById7 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.pinkfong_service_tos);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.pinkfong_service_tos)");
        pinkfongServiceTosView = (TextView) findViewById7;
        View findViewById8 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.pinkfong_app_tos);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.pinkfong_app_tos)");
        pinkfongAppTosView = (TextView) findViewById8;
        View findViewById9 = inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.privacy_tos);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.privacy_tos)");
        privacyTosView = (TextView) findViewById9;
        ImageView imageView = backView;
        if (imageView != null) {
            // 24dp converted to pixels, rounded
            int floatValue = (int) ((((Number) WindowHelper.densityLazy.getValue()).floatValue() * 24.0f) + 0.5d);
            // Example: at density 1.33, 1.33 × 24 = 31.92, plus 0.5 gives 32.42, which truncates
            // to 32 px; this value is passed to ViewUtils.setSize for the back image.
            ViewUtils.setSize(imageView, floatValue);
            // Mode 0 of PaddingInsetsListener pads back_wrap on the left to clear a display
            // cutout. The inflated root is passed so the listener can read a Context from it.
            ViewCompat.setOnApplyWindowInsetsListener(inflate.findViewById(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.id.back_wrap), new PaddingInsetsListener(inflate, 0));
            return inflate;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backView");
            throw null;
        }
    }

    /**
     * Goes through the lazy, which creates or fetches the view model on first access and returns
     * the same instance on every later call.
     */
    public final ProductViewModelImpl getViewModel() {
        return (ProductViewModelImpl) viewModel.getValue();
    }
}
