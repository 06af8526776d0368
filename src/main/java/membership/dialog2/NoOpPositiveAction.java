/*
 * A zero-argument callback that does nothing and returns Unit; AlertDialogHelper starts its
 * positiveListener as the shared instance o.
 */
package membership.dialog2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpPositiveAction extends Lambda implements Function0 {
    public static final NoOpPositiveAction o = new NoOpPositiveAction();

    public NoOpPositiveAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
