/*
 * A stateless zero-argument callback that does nothing and returns Unit, shared through the single
 * instance o.
 */
package membership.dialog2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction1 extends Lambda implements Function0 {
    public static final NoOpAction1 o = new NoOpAction1();

    public NoOpAction1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
