/*
 * Runs the membership product page: the product list, notices, terms and store links, and a back
 * button. onCreate starts the product load in the view model's scope and builds the list adapter
 * with a click handler. onCreateView inflates the layout and caches each view in a field.
 * onViewCreated then attaches the adapter, observes the view model's LiveData streams and sets the
 * click and link bindings. The view model comes from the activity's store, so it is shared with
 * the activity and outlives this fragment. The fields set in the first two callbacks must exist
 * before onViewCreated reads them.
 */
package membership.product;

import android.widget.Toast;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CallbackDispatcher;
import app.dispatch.DelegatingListener;
import app.product.PaddingInsetsListener;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.SwitchClickListener;

import com.bumptech.glide.Glide;

import handlers.FailureHandler;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.core.view.ViewCompat;

import membership.ui.HiddenTapGate;
import membership.ui.ProductBundle;
import membership.ui.ProductListAdapter;
import membership.ui.ProductViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import observers.StateObserver;

import util.ViewUtils;

import java.util.List;

import kr.co.sysavan.pinkfongid.membership.data.State;
import kr.co.sysavan.pinkfongid.membership.ui.view.NoticeArea;
import membership.dialog.StateDialogs;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.WindowHelper;

public final class ProductFragment extends Fragment {

    /**
     * Resolved on the first getValue, not in the constructor. All three of its suppliers read the
     * activity, so that first access needs the fragment to be attached.
     */
    public final ViewModelLazy viewModel;
    public final HiddenTapGate itemDecorator;

    public ImageView headerView;
    public NoticeArea noticesArea;
    public RecyclerView productListView;
    public ImageView backView;

    /**
     * Created in onCreate rather than with the view, so it outlives view recreation and is
     * attached to each new RecyclerView in onViewCreated.
     */
    public ProductListAdapter productListAdapter;
    public TextView tosBtnView;
    public TextView restoreBtnView;
    public TextView pinkfongServiceTosView;
    public TextView pinkfongtvTosView;
    public TextView privacyTosView;
    public ImageView pinkfongStoreImgView;

    public View hiddenAreaView;

    public static final int EMPTY_LIST = 0;

    public final ProductViewModel<?> getViewModel() {
        // Every call goes through the lazy; after the first, the same instance comes back.
        return (ProductViewModel<?>) this.viewModel.getValue();
    }

    public ProductFragment() {
        super();

        // Store, factory and extras all come from the activity, so every ProductFragment in that
        // activity gets the same ProductViewModel instance.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductViewModel.class), new ViewModelStoreSupplier(this), new ActivityViewModelFactorySupplier(this), new ActivityFactorySupplier(this));

        this.itemDecorator = new HiddenTapGate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // productListView and the other view fields are set in onCreateView; reaching this with
        // one still null throws UninitializedPropertyAccessException.
        RecyclerView view2 = this.productListView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productListView");
            throw null;
        }
        // The adapter is set in onCreate, which the fragment lifecycle runs before the view
        // callbacks.
        ProductListAdapter productListAdapter = this.productListAdapter;
        if (productListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
            throw null;
        }
        view2.setAdapter(productListAdapter);
        // LinearLayoutManager lays the items out as a vertical list by default.
        view2.setLayoutManager(new LinearLayoutManager(view2.getContext()));

        // All four observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and a recreated view does not stack duplicates. Each one receives the latest
        // value once the view is started.
        getViewModel().errorEvent.observe(getViewLifecycleOwner(), new FailureHandler(22, this));

        getViewModel().products.observe(getViewLifecycleOwner(), new CallbackDispatcher(9, this));

        getViewModel().purchaseState.observe(getViewLifecycleOwner(), new StateObserver(19, this));

        getViewModel().notices.observe(getViewLifecycleOwner(), new DelegatingListener(15, this));

        View view3 = this.backView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backView");
            throw null;
        }
        // Taps on back, the hidden area, restore and the header are each routed to a listener
        // object that holds this fragment.
        view3.setOnClickListener(new NavigationClickListener(2, this));

        View view4 = this.hiddenAreaView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiddenAreaView");
            throw null;
        }
        view4.setOnClickListener(new ActionClickListener(6, this));

        View view5 = this.restoreBtnView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("restoreBtnView");
            throw null;
        }
        view5.setOnClickListener(new ButtonClickListener(7, this));

        TextView view6 = this.tosBtnView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tosBtnView");
            throw null;
        }
        // The three terms links, the privacy link and the store image are each bound to their own
        // URL string resource through the same helper.
        ViewUtils.bindUrl(view6, R.string.pinkfongtv_notice_url);

        TextView view7 = this.pinkfongServiceTosView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinkfongServiceTosView");
            throw null;
        }
        ViewUtils.bindUrl(view7, R.string.pinkfong_total_service_tos_url);

        TextView view8 = this.pinkfongtvTosView;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinkfongtvTosView");
            throw null;
        }
        ViewUtils.bindUrl(view8, R.string.pinkfongtv_tos_url);

        TextView view9 = this.privacyTosView;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyTosView");
            throw null;
        }
        ViewUtils.bindUrl(view9, R.string.privacy_tos_url);

        ImageView view10 = this.pinkfongStoreImgView;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinkfongStoreImgView");
            throw null;
        }
        ViewUtils.bindUrl(view10, R.string.pinkfong_store_url);

        View view11 = this.headerView;
        if (view11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerView");
            throw null;
        }
        view11.setOnClickListener(new SwitchClickListener(5, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned RequestManager is only null-checked and then dropped, not stored in a
        // field.
        Intrinsics.checkNotNullExpressionValue(Glide.with(this), "with(this)");

        // The view model lives in the activity's store, so each onCreate of a new fragment
        // launches another load into the same, possibly already filled, view model.
        final ProductViewModel<?> viewModel = getViewModel();
        viewModel.getClass();
        // The load is launched in viewModelScope rather than a fragment scope, so it keeps running
        // if this fragment goes away and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductsCoroutine(viewModel, null));

        // Click callback for list items. It reads the products list at tap time, not when the
        // adapter was built, and passes it with the tapped bundle to selectProduct.
        final class ProductClickHandler extends Lambda<Unit> implements Function1<ProductBundle<?>, Unit> {

            public ProductClickHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(ProductBundle<?> productBundle) {
                // A null bundle from the adapter throws here, before the list is read.
                Intrinsics.checkNotNullParameter(productBundle, "it");
                ProductFragment fragment = ProductFragment.this;
                List list = (List) fragment.getViewModel().products.getValue();
                // A null list and an empty list are treated alike. Both pass
                // membership_item_unavailable as a toast and never reach selectProduct.
                if (list == null || (list != null && list.isEmpty() == true)) {
                    Toast.makeText(ProductFragment.this.requireContext(), R.string.membership_item_unavailable, Toast.LENGTH_SHORT).show();
                } else {
                    ((ProductViewModel) ProductFragment.this.getViewModel()).selectProduct(productBundle, list);
                }
                return Unit.INSTANCE;
            }
        }

        this.productListAdapter = new ProductListAdapter(new ProductClickHandler());
    }

    /**
     * A page load that failed: the state dialog, whose Retry starts the sync retries (attempt 1).
     */
    public final void showLoadError(State state) {
        // requireActivity throws IllegalStateException if the fragment is detached when this is
        // called.
        StateDialogs.showStateDialog(new StateDialogs.StateDialogParams(requireActivity(), state, action -> {
            // Any other action is ignored, and the callback just returns Unit.
            if (action == StateDialogs.StateDialogAction.Retry) {
                getViewModel().retrySync(1);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_product_for_ptv, container, false);

        // Each lookup is null-checked and then cast: a missing id fails the check, and a widget of
        // another type throws ClassCastException.
        View viewById = rootView.findViewById(R.id.header);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.header)");
        this.headerView = (ImageView) viewById;

        View viewById2 = rootView.findViewById(R.id.back);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.back)");
        this.backView = (ImageView) viewById2;

        View viewById3 = rootView.findViewById(R.id.product_list);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.product_list)");
        this.productListView = (RecyclerView) viewById3;

        View viewById4 = rootView.findViewById(R.id.notices_area);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.notices_area)");
        this.noticesArea = (NoticeArea) viewById4;

        View viewById5 = rootView.findViewById(R.id.tos_btn);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(R.id.tos_btn)");
        this.tosBtnView = (TextView) viewById5;

        View viewById6 = rootView.findViewById(R.id.restore_btn);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(R.id.restore_btn)");
        this.restoreBtnView = (TextView) viewById6;

        // Kept as a plain View, so the layout may use any widget type for this area.
        View viewById7 = rootView.findViewById(R.id.hidden_area);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(R.id.hidden_area)");
        this.hiddenAreaView = viewById7;

        View viewById8 = rootView.findViewById(R.id.pinkfong_service_tos);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(R.id.pinkfong_service_tos)");
        this.pinkfongServiceTosView = (TextView) viewById8;

        View viewById9 = rootView.findViewById(R.id.pinkfongtv_tos);
        Intrinsics.checkNotNullExpressionValue(viewById9, "findViewById(R.id.pinkfongtv_tos)");
        this.pinkfongtvTosView = (TextView) viewById9;

        View viewById10 = rootView.findViewById(R.id.privacy_tos);
        Intrinsics.checkNotNullExpressionValue(viewById10, "findViewById(R.id.privacy_tos)");
        this.privacyTosView = (TextView) viewById10;

        View viewById11 = rootView.findViewById(R.id.pinkfong_store_img);
        Intrinsics.checkNotNullExpressionValue(viewById11, "findViewById(R.id.pinkfong_store_img)");
        this.pinkfongStoreImgView = (ImageView) viewById11;

        // backView is assigned just above, so this check cannot fail here.
        ImageView view = this.backView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backView");
            throw null;
        }

        // 24 scaled by the display density, rounded to whole pixels
        double d = ((Number) WindowHelper.densityLazy.getValue()).floatValue() * 24.0f;
        // Adding 0.5 before the int cast rounds half up. Density 2.75 gives 66.0 + 0.5 = 66.5,
        // cast to 66; density 1.33 gives 31.92 + 0.5 = 32.42, cast to 32.
        ViewUtils.setSize(view, (int) (d + 0.5));

        View view2 = rootView.findViewById(R.id.back_wrap);

        // Window insets delivered to back_wrap go to a PaddingInsetsListener that also holds the
        // root view.
        ViewCompat.setOnApplyWindowInsetsListener(view2, new PaddingInsetsListener(rootView, 1));

        return rootView;
    }
}
