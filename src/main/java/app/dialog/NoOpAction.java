package app.dialog;

import oc.k_2;

public final class NoOpAction
        extends k_2
        implements nc.a_2 {
    /**
     * One shared instance is enough since it has no state.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();
    
    @Override
    public final Object invoke() {
        return ec.k_2.a;
    }
    
    public NoOpAction() {
        super(0);
        
    }
}
