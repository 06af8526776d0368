/*
 * Holds a single shared one-argument function that ignores its argument and returns Unit.
 */
package kr.co.sysavan.sspush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLoggerActionB extends Lambda implements Function1 {

    public static final NoOpLoggerActionB instance = new NoOpLoggerActionB();

    public NoOpLoggerActionB() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    // 로거에 추가 설정을 하지 않는다.
    @Override
    public final Object invoke(final Object obj) {
        return Unit.INSTANCE;
    }
}
