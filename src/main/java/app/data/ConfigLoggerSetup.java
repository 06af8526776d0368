package app.data;

import kr.co.sysavan.sscore.Logger;

/**
 * Setup passed to getLoggerFor by ResourceInfo's static initializer; it holds no state.
 */
public final class ConfigLoggerSetup extends oc.k_2 implements nc.l_2 {
    public static final ConfigLoggerSetup INSTANCE = new ConfigLoggerSetup();

    public ConfigLoggerSetup() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        oc.j_2.f((Logger) obj, "$this$getLogger");
        return ec.k_2.a;
    }
}
