/*
 * Casts the stored call to y and calls its cancel method when invoked; the error argument is
 * ignored and Unit is returned.
 */
package app.util2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import uf.y;

public final class CancelCallOnError extends Lambda implements l_2 {
  public final uf.d_2 call;

  @Override
  public final Object b(Object error) {
    Throwable th = (Throwable) error;
    ((y) this.call).cancel();
    return kotlin.Unit.INSTANCE;
  }

  public CancelCallOnError(y call) {
    super(1);
    this.call = call;
  }
}
