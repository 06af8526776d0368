package app.util2;

import kr.co.sysavan.sscore.Logger;

import app.function.l_2;

import oc.j_2;
import oc.k_2;

/**
 * Logs the stored failure under "Uri.launch failed" on the logger passed when invoked.
 */
public final class LogUriLaunchFailure extends k_2 implements l_2 {
  public final Throwable error;

  @Override
  public final Object b(Object obj) {
    Logger logger = (Logger) obj;
    j_2.f(logger, "$this$getLogger");
    logger.error("Uri.launch failed", this.error);
    return ec.k_2.a;
  }

  public LogUriLaunchFailure(Throwable error) {
    super(1);
    this.error = error;
  }
}
