/*
 * A one-argument Kotlin function object with a single shared INSTANCE, which ContentStatus's
 * static initializer hands to Logger.Factory.getLoggerFor.
 */
package app.core;

import kr.co.sysavan.sscore.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to Logger.Factory.getLoggerFor; b only checks its Logger argument and returns Unit.INSTANCE.
 */
public final class ContentLogger extends Lambda implements Function1 {
    public static final ContentLogger INSTANCE = new ContentLogger();

    public ContentLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Logger logger = (Logger) obj;
        // A null argument fails here, and a non-Logger argument has already failed at the cast
        // above.
        Intrinsics.checkNotNullParameter(logger, "$this$getLogger");
        return Unit.INSTANCE;
    }
}
