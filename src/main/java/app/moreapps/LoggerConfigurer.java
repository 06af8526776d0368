/*
 * A one-argument Kotlin function object whose invoke only checks that the passed Logger is
 * non-null and returns Unit. It adds no configuration of its own, and LoggerHolder hands its
 * shared INSTANCE to the logger factory.
 */
package app.moreapps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.sscore.Logger;

public final class LoggerConfigurer extends Lambda implements Function1 {
    public static final LoggerConfigurer INSTANCE = new LoggerConfigurer();

    public LoggerConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object logger) {
        // The cast throws ClassCastException if the argument isn't a Logger.
        Intrinsics.checkNotNullParameter((Logger) logger, "$this$getLogger");
        return Unit.INSTANCE;
    }
}
