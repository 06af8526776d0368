package membership;

import java.util.List;

import id.AuthState;
import id.BillingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.sysavan.pinkfongid.membership.data.OwnedItem;
import kr.co.sysavan.pinkfongid.membership.data.Result;

/**
 * The my page logout's end: once the billing client has logged out and reloaded the owned items,
 * the sign-in is reset (whatever the result) and the caller's finish action runs.
 */
public final class SyncListener implements BillingCallback {
    public final Function0<Unit> onLogoutFinished;

    public SyncListener(Function0<Unit> onLogoutFinished) {
        this.onLogoutFinished = onLogoutFinished;
    }

    @Override
    public final Unit invoke(Result<? extends List<OwnedItem>> result) {
        AuthState.reset();
        this.onLogoutFinished.invoke();
        return Unit.INSTANCE;
    }
}
