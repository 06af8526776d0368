/*
 * Function object passed to Logger.Factory.getLogger as its configuration callback; calling it
 * only checks that the logger argument is non-null and returns Unit.
 */
package episodes.list;

import kr.co.sysavan.sscore.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Logger setup block that leaves the defaults unchanged.
public final class LoggerConfigurator extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final LoggerConfigurator INSTANCE = new LoggerConfigurator();

    public LoggerConfigurator() {
        // Arity 1 matches the single Logger argument that Function1 receives.
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        // The cast and null check throw on a wrong or null argument; nothing on the logger is
        // changed.
        Logger logger = (Logger) obj;
        Intrinsics.checkNotNullParameter(logger, "$this$getLogger");
        return Unit.INSTANCE;
    }
}
