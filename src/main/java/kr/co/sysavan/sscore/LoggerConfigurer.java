/*
 * A one-argument function object whose invoke ignores its argument and returns Unit.
 * MarketLauncher's LoggerProvider hands its shared INSTANCE to the logger factory.
 */
package kr.co.sysavan.sscore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoggerConfigurer extends Lambda implements Function1 {
    public static final LoggerConfigurer INSTANCE = new LoggerConfigurer();

    public LoggerConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
