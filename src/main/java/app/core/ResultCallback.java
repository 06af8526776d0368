/*
 * A one-argument callback that passes a membership Result, together with the user state captured
 * at construction, to the owner's syncResultListener.
 */
package app.core;

import id.AuthState;
import kr.co.sysavan.pinkfongid.membership.data.Result;

public final class ResultCallback extends oc.k_2 implements nc.l_2
{
    public final MembershipAutoSyncHelper owner;
    public final AuthState.UserState listener;

    public ResultCallback(MembershipAutoSyncHelper owner, AuthState.UserState listener)
    {
        super(1);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object b(Object obj)
    {
        Result result = (Result) obj;
        // Throws if the result is null.
        oc.j_2.f(result, "result");
        // Read when the callback runs, not when it was built, so a listener set later still
        // receives the result; if none is set, the result is dropped.
        nc.p_2 local = this.owner.syncResultListener;
        if (local != null) {
            local.invoke(listener, result);
        }
        return ec.k_2.a;
    }
}
