package id;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.sysavan.pinkfongid.membership.data.OwnedItem;
import kr.co.sysavan.pinkfongid.membership.data.Result;

/**
 * Told the owned items (or the error) once the billing client has logged out and synced again.
 */
public interface BillingCallback extends Function1<Result<? extends List<OwnedItem>>, Unit> {
}
