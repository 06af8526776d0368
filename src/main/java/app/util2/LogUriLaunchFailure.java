/*
 * Logs the error fixed at construction at error level, with the message "Uri.launch failed", on
 * whichever Logger it is invoked with, and returns Unit.
 */
package app.util2;

import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogUriLaunchFailure extends Lambda<kotlin.Unit> implements Function1<Logger, kotlin.Unit> {
  public final Throwable error;

  @Override
  public final kotlin.Unit invoke(Logger logger) {
    Intrinsics.checkNotNullParameter(logger, "$this$getLogger");
    logger.error("Uri.launch failed", this.error);
    return kotlin.Unit.INSTANCE;
  }

  public LogUriLaunchFailure(Throwable error) {
    super(1);
    this.error = error;
  }
}
