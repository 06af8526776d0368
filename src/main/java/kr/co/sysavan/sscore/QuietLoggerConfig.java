/*
 * Singleton Function1 whose invoke only casts its argument to Logger and rejects null; given to
 * Logger.getLoggerFor, it configures nothing and yields the tag QuietLoggerConfig.
 */
package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuietLoggerConfig extends Lambda implements Function1 {
  public static final QuietLoggerConfig INSTANCE = new QuietLoggerConfig();

  public QuietLoggerConfig() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    Logger $this$getLogger = (Logger) p1;
    Intrinsics.checkNotNullParameter($this$getLogger, "$this$getLogger");
    return Unit.INSTANCE;
  }
}
