/*
 * Singleton Kotlin one-argument function. NpkPackage hands INSTANCE to the logger factory, and
 * invoking it ignores its argument and returns Unit.
 */
package npk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoggerSetup extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final LoggerSetup INSTANCE = new LoggerSetup();

    public LoggerSetup() {
        super(1);
    }

    // leaves the logger's default configuration unchanged
    @Override
    public final Unit invoke(Object logger) {
        return Unit.INSTANCE;
    }
}
