/*
 * Empty logger-setup callback for Logger.Provider.getLoggerFor; invoke only rejects a null Logger
 * and returns Unit, leaving the defaults.
 */
package app.data;

import kr.co.sysavan.sscore.Logger;

public final class NpkLoggerSetup extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Logger, kotlin.Unit> {
    public static final NpkLoggerSetup INSTANCE = new NpkLoggerSetup();

    public NpkLoggerSetup() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(Logger obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "$this$getLogger");
        return kotlin.Unit.INSTANCE;
    }
}
