package app.core;

import kr.co.sysavan.sscore.Logger;

/**
 * Passed to Logger.Factory.getLoggerFor; b only checks its Logger argument and returns Unit.INSTANCE.
 */
public final class StorageLogger extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Logger, kotlin.Unit> {
    public static final StorageLogger INSTANCE = new StorageLogger();

    public StorageLogger() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(Logger logger) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "$this$getLogger");
        return kotlin.Unit.INSTANCE;
    }
}
