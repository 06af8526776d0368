/*
 * Stateless singleton configuration function: it casts its argument to Logger, rejects null, and
 * changes nothing, so Logger.getLoggerFor with it only fixes the tag DebugLoggerConfig.
 */
package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebugLoggerConfig extends Lambda implements Function1 {
  public static final DebugLoggerConfig INSTANCE = new DebugLoggerConfig();

  public DebugLoggerConfig() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    Logger $this$getLogger = (Logger) p1;
    Intrinsics.checkNotNullParameter($this$getLogger, "$this$getLogger");
    return Unit.INSTANCE;
  }
}
