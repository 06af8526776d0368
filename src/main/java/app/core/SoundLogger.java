/*
 * A one-argument function object with one shared INSTANCE, which FongSoundPool's static
 * initializer passes to Logger.Factory.getLoggerFor.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kr.co.sysavan.sscore.Logger;

/**
 * Passed to Logger.Factory.getLoggerFor; invoke only checks its Logger argument and returns Unit.
 */
public final class SoundLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SoundLogger INSTANCE = new SoundLogger();

    public SoundLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        Logger logger = (Logger) obj;
        // A null argument fails here; a non-Logger argument has already failed at the cast.
        Intrinsics.checkNotNullParameter(logger, "$this$getLogger");
        return Unit.INSTANCE;
    }
}
