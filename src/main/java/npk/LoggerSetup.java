package npk;

import app.function.l_2;

import oc.k_2;

/**
 * Single shared instance handed to the package logger factory.
 */
public final class LoggerSetup extends k_2 implements l_2 {
    public static final LoggerSetup INSTANCE = new LoggerSetup();

    public LoggerSetup() {
        super(1);
    }

    // leaves the logger's default configuration unchanged
    @Override
    public final Object b(Object logger) {
        return ec.k_2.a;
    }
}
