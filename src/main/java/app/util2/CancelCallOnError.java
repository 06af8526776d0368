package app.util2;

import app.function.l_2;

import oc.k_2;

import uf.y;

/**
 * Cancels the wrapped call when invoked; the passed Throwable is not used.
 */
public final class CancelCallOnError extends k_2 implements l_2 {
  public final uf.d_2 call;

  @Override
  public final Object b(Object error) {
    Throwable th = (Throwable) error;
    ((y) this.call).cancel();
    return ec.k_2.a;
  }

  public CancelCallOnError(y call) {
    super(1);
    this.call = call;
  }
}
