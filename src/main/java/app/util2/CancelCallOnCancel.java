/*
 * Cancels the OkHttp call fixed at construction whenever it is invoked, ignoring the cancellation
 * cause passed in and returning Unit.
 */
package app.util2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;

public final class CancelCallOnCancel extends Lambda<kotlin.Unit> implements Function1<Throwable, Unit> {
  public final Call call;

  @Override
  public final Unit invoke(Throwable cancel) {
    Throwable th = cancel;
    this.call.cancel();
    return Unit.INSTANCE;
  }

  public CancelCallOnCancel(Call call) {
    super(1);
    this.call = call;
  }
}
