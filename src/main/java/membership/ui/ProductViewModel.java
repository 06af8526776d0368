/*
 * Holds the shared state of a product screen for subclasses to fill. Each public pair, mutableX
 * and X, points to one object, so writing either one updates the same observers. MutableLiveData
 * holds the lasting data: banner, products, notices and purchase state. LiveEvent carries loading,
 * messages, selection, state results, purchase, refund and error events. Subclasses implement
 * loading, selection, coupons, purchase and sync retry and post their results to these fields. The
 * constructor builds ProductSettings from the same MembershipApi.
 */
package membership.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.login.LoginCoroutine;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kr.co.sysavan.pinkfongid.membership.data.Banner;
import kr.co.sysavan.pinkfongid.membership.data.Notice;
import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongid.membership.data.State;
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest;
import membership.MembershipApi;
import membership.event.LiveEvent;
import membership.product.ProductSettings;

public abstract class ProductViewModel<T extends Product> extends ViewModel {
    // ui data
    public final MutableLiveData<Banner> mutableBanner = new MutableLiveData<>();
    /**
     * This is the same instance as mutableBanner, not a read-only view of it.
     */
    public final MutableLiveData<Banner> banner = mutableBanner;
    public final MutableLiveData<List<ProductBundle<T>>> mutableProducts = new MutableLiveData<>();
    public final MutableLiveData<List<ProductBundle<T>>> products = mutableProducts;
    public final MutableLiveData<List<Notice>> mutableNotices = new MutableLiveData<>();
    public final MutableLiveData<List<Notice>> notices = mutableNotices;

    // ui updater
    public final LiveEvent<Boolean> mutableLoading = new LiveEvent<>();
    public final LiveEvent<Boolean> loading = mutableLoading;
    public final LiveEvent<String> mutableMessage = new LiveEvent<>();
    public final LiveEvent<String> message = mutableMessage;
    public final LiveEvent<Integer> mutableCount = new LiveEvent<>();
    public final LiveEvent<Integer> count = mutableCount;
    public final LiveEvent<T> mutableSelected = new LiveEvent<>();
    public final LiveEvent<T> selected = mutableSelected;
    public final LiveEvent<T> mutableProductEvent = new LiveEvent<>();
    public final LiveEvent<T> productEvent = mutableProductEvent;
    public final LiveEvent<Pair<State, Integer>> mutableStateResult = new LiveEvent<>();
    /**
     * Pairs a State with an Integer for observers of state results.
     */
    public final LiveEvent<Pair<State, Integer>> stateResult = mutableStateResult;
    public final LiveEvent<Object> mutableSignal = new LiveEvent<>();
    public final LiveEvent<Object> signal = mutableSignal;

    // ui status
    public final LiveEvent<State> mutableState = new LiveEvent<>();
    public final LiveEvent<State> state = mutableState;
    public final LiveEvent<T> mutablePurchase = new LiveEvent<>();
    public final LiveEvent<T> purchase = mutablePurchase;
    public final LiveEvent<T> mutableRefund = new LiveEvent<>();
    public final LiveEvent<T> refund = mutableRefund;
    /** A page load that failed, by the state that stopped it. */
    public final LiveEvent<State> mutableErrorEvent = new LiveEvent<>();
    public final LiveEvent<State> errorEvent = mutableErrorEvent;
    /** True while a purchase runs. */
    public final MutableLiveData<Boolean> mutablePurchaseState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> purchaseState = mutablePurchaseState;

    public final MembershipApi useCase;

    /** The hidden screen's settings: pre-live mode, rg token, access token. */
    public final ProductSettings settings;

    public ProductViewModel(MembershipApi useCase) {
        super();
        this.useCase = useCase;
        // settings is built from the same use case the model holds, so both reach the same API.
        this.settings = new ProductSettings(useCase);
    }

    /** Opens the login screen for a result under requestCode, in this model's scope. */
    public final void startLogin(FragmentActivity activity, int requestCode) {
        // viewModelScope cancels the login coroutine when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoginCoroutine(activity, requestCode, null));
    }

    public abstract void loadData();
    public abstract void showPurchaseDialog(FragmentActivity activity, int position);
    public abstract void requestCoupon(String code);
    public abstract void purchase(PurchaseRequest request);
    public abstract void retrySync(int attempt);
    /**
     * The overload below takes the bundle together with the list it belongs to.
     */
    public abstract void selectProduct(Product product);
    /** A tap on a product card, judged against the whole list. */
    public abstract void selectProduct(ProductBundle<T> bundle, List<ProductBundle<T>> list);
    /** Loads the product page into the fields above (suspend). */
    public abstract Object loadProducts(Continuation<? super Unit> continuation);
}
