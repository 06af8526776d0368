/*
 * A one-argument function object whose invoke discards its argument and returns Unit, exposed
 * through the shared INSTANCE.
 */
package kr.co.sysavan.sscore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoggerNoop extends Lambda implements Function1 {
    public static final LoggerNoop INSTANCE = new LoggerNoop();

    public LoggerNoop() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
