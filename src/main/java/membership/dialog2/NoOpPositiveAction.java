package membership.dialog2;

import ec.Unit;

import app.function.Function0;

import oc.Lambda;

/**
 * Shared default positive-button listener. Invoking it only returns Unit and has no effect.
 */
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
