package billing;

import java.util.Collections;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams;

/**
 * Stands in for the billing helper (membership/billing, not in the build yet) in the start-up's
 * purchase sync: the sync finds no purchase, so it answers unpaid, an empty list of owned product
 * ids, at once.
 */
public final class UnpaidBilling {
    public static final UnpaidBilling INSTANCE = new UnpaidBilling();

    private UnpaidBilling() {
    }

    public void syncPurchases(SyncParams params) {
        Function1<Result<? extends List<String>>, kotlin.Unit> callback = params.getCallback();
        if (callback != null) {
            callback.invoke(Result.success(Collections.<String>emptyList()));
        }
    }
}
