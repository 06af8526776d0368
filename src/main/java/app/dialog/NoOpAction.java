/*
 * Function0 that does nothing and returns Unit; INSTANCE is a shared instance for callers that
 * need an empty action.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction
        extends Lambda
        implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
    
    public NoOpAction() {
        super(0);
        
    }
}
