/*
 * Starts the login activity for a result from a coroutine, throttled through the shared
 * AuthState.lastLaunchTime so repeated taps launch it once. invoke builds a fresh copy with create
 * and runs invokeSuspend directly; the body has no suspension point, so it finishes in one step.
 */
package app.login;

import android.app.Activity;

import id.AuthState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "kr.co.sysavan.pinkfongid.PinkfongID$login$1", f = "PinkfongID.kt", l = {}, m = "invokeSuspend")
public final class LoginCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    
    public final Activity activity;

    public final int requestCode;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        // Login requests less than two seconds after the previous one are ignored.
        if (System.currentTimeMillis() - AuthState.lastLaunchTime >= 2000L) {
            // Example: a last launch at 10000 ms and a tap at 11500 gives 1500, which is ignored;
            // a tap at 12000 gives 2000, launches, and moves the mark to 12000.
            AuthState.lastLaunchTime = System.currentTimeMillis();
            this.activity.startActivityForResult(AuthState.createIntent(false), this.requestCode);
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the Function2 this lambda implements.
    public LoginCoroutine(Activity activity, int requestCode, Continuation<? super LoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginCoroutine(this.activity, this.requestCode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoginCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
