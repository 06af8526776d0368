/*
 * Configuration for ActivityTracker's logger; invoking it ignores its argument, applies no
 * settings and returns Unit.
 */
package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultLoggerConfig extends Lambda implements Function1 {

    public static final DefaultLoggerConfig INSTANCE = new DefaultLoggerConfig();

    public DefaultLoggerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
