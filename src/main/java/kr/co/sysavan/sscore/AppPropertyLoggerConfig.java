/*
 * Configuration for AppProperties' logger; invoking it ignores its argument, applies no settings
 * and returns Unit.
 */
package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppPropertyLoggerConfig extends Lambda implements Function1 {

    public static final AppPropertyLoggerConfig INSTANCE = new AppPropertyLoggerConfig();

    public AppPropertyLoggerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
