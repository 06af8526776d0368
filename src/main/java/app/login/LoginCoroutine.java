package app.login;

import android.app.Activity;

/**
 * Opens the login screen for a result, at most once per two seconds.
 */
@ic.DebugMetadata(c = "kr.co.sysavan.pinkfongid.PinkfongID$login$1", f = "PinkfongID.kt", l = {}, m = "invokeSuspend")
public final class LoginCoroutine extends ic.SuspendLambda implements app.function.Function2 {
    
    public final Activity activity;

    public final int requestCode;

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util.ResultHelpers.throwOnFailure(obj);
        // Login requests less than two seconds after the previous one are ignored.
        if (System.currentTimeMillis() - PinkfongID.lastLoginRequestTime >= 2000L) {
            // The stamp is a static field, so the two-second window is shared by all callers. A
            // dropped request leaves it unchanged and does not extend the wait.
            PinkfongID.lastLoginRequestTime = System.currentTimeMillis();
            // The result comes back to this activity under requestCode.
            this.activity.startActivityForResult(PinkfongID.createLoginIntent(false), this.requestCode);
        }
        return ec.Unit.INSTANCE;
    }

    public LoginCoroutine(Activity activity, int requestCode, gc.Continuation<? super LoginCoroutine> continuation) {
        super(2, (gc.Continuation) continuation);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final gc.Continuation<ec.Unit> create(Object obj, gc.Continuation<?> continuation) {
        return (gc.Continuation<ec.Unit>) (gc.Continuation) new LoginCoroutine(this.activity, this.requestCode, (gc.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoginCoroutine) (Object) create((vc.CoroutineScope) coroutineScope, (gc.Continuation) continuation)).invokeSuspend(ec.Unit.INSTANCE);
    }
}
