package app.data;

import kr.co.sysavan.sscore.Logger;

/**
 * Setup passed to getLoggerFor by TabPermission's static initializer; it holds no state.
 */
public final class TabLoggerSetup extends oc.k_2 implements nc.l_2 {
    public static final TabLoggerSetup INSTANCE = new TabLoggerSetup();

    public TabLoggerSetup() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        oc.j_2.f((Logger) obj, "$this$getLogger");
        return ec.k_2.a;
    }
}
