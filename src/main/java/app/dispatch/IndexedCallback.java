/*
 * Reacts to each product delivered to the observer: it stores the product's sku on the
 * AuthResultHandler, then starts a LoginCoroutine with request code 8224 in the owner activity's
 * lifecycle scope. The sku is stored first, so the token is in place before the login work begins.
 * The launched work is cancelled when the activity's lifecycle is destroyed.
 */
package app.dispatch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.login.LoginCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kr.co.sysavan.pinkfongid.membership.data.Product;
import membership.ui2.AuthResultHandler;

/**
 * Kind 10: a product that needs a login before its purchase. Its sku is kept as the handler's
 * pending token and the login screen opens under request code 8224, whose success redeems it.
 */
public final class IndexedCallback implements Observer<Object> {
    public final int kind;
    public final AuthResultHandler handler;
    public final FragmentActivity owner;

    public IndexedCallback(int kind, AuthResultHandler handler, FragmentActivity owner) {
        this.kind = kind;
        this.handler = handler;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Any value that is not a Product throws ClassCastException here.
        Product product = (Product) value;
        handler.setToken(product.getSkuId());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoginCoroutine(owner, 8224, null));
    }
}
