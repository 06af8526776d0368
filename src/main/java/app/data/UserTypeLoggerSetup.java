package app.data;

import kr.co.sysavan.sscore.Logger;

/**
 * Setup passed to getLoggerFor by UserType's static initializer; it holds no state.
 */
public final class UserTypeLoggerSetup extends oc.k_2 implements nc.l_2 {
    public static final UserTypeLoggerSetup INSTANCE = new UserTypeLoggerSetup();

    public UserTypeLoggerSetup() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        oc.j_2.f((Logger) obj, "$this$getLogger");
        return ec.k_2.a;
    }
}
