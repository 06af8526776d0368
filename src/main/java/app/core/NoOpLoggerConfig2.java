/*
 * Logger configuration callback that leaves the logger passed to it unchanged, of the same shape
 * as LoggerInit and NoOpLoggerConfig.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.sscore.Logger;

public final class NoOpLoggerConfig2 extends Lambda<Unit> implements Function1<Logger, Unit> {
    public static final NoOpLoggerConfig2 INSTANCE = new NoOpLoggerConfig2();

    public NoOpLoggerConfig2() {
        super(1);
    }

    @Override
    public final Unit invoke(Logger getLogger) {
        return Unit.INSTANCE;
    }
}
