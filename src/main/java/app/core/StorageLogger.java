package app.core;

import kr.co.sysavan.sscore.Logger;

/**
 * Passed to Logger.Factory.getLoggerFor; b only checks its Logger argument and returns ec.k_2.a.
 */
public final class StorageLogger extends oc.k_2 implements nc.l_2 {
    public static final StorageLogger INSTANCE = new StorageLogger();

    public StorageLogger() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        Logger logger = (Logger) obj;
        oc.j_2.f(logger, "$this$getLogger");
        return ec.k_2.a;
    }
}
