/*
 * Empty logger-setup callback for the tab logger; invoke casts the argument to Logger, rejects
 * null, and returns Unit without changing anything.
 */
package app.data;

import kr.co.sysavan.sscore.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabLoggerSetup extends Lambda implements Function1 {
    public static final TabLoggerSetup INSTANCE = new TabLoggerSetup();

    public TabLoggerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Logger) obj, "$this$getLogger");
        return Unit.INSTANCE;
    }
}
