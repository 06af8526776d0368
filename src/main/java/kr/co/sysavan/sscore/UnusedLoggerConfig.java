/*
 * Logger configuration that ignores its single argument and returns Unit, applying no settings.
 */
package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnusedLoggerConfig extends Lambda implements Function1 {

    public static final UnusedLoggerConfig INSTANCE = new UnusedLoggerConfig();

    public UnusedLoggerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
