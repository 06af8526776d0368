/*
 * A singleton one-argument Kotlin function that ignores the logger passed in and returns Unit, for
 * callers that require a logger configuration callback.
 */
package kr.co.sysavan.pinkfongid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Logger configuration that leaves the logger's settings unchanged
public final class LoggerSetup extends Lambda implements Function1 {

    public static final LoggerSetup INSTANCE = new LoggerSetup();

    public LoggerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object logger) {
        return Unit.INSTANCE;
    }
}
