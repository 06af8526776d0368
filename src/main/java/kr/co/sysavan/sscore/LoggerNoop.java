package kr.co.sysavan.sscore;

import app.function.Function1;
import oc.Lambda;

/**
 * Takes one argument, ignores it and always returns Unit.
 */
public final class LoggerNoop extends Lambda implements Function1 {
    public static final LoggerNoop INSTANCE = new LoggerNoop();

    public LoggerNoop() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return ec.Unit.INSTANCE;
    }
}
