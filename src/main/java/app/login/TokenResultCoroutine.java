/*
 * A hand-written coroutine body that runs the suspending code exchange for one token response and
 * then completes with Unit. invoke asks create for a fresh instance holding the same response,
 * exception and activity and starts it in state 0, so each launch has its own state.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kr.co.sysavan.pinkfongid.PIDManagementActivity;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.TokenResponse;

/**
 * Runs the code exchange for one token response in the scope AuthResultHandler launches it in.
 */
public final class TokenResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TokenResponse response;

    public final AuthorizationException exception;

    public final PIDManagementActivity activity;

    /**
     * State of the body: 0 until the exchange is called, then 1, which is where a resume after
     * suspension continues.
     */
    public int label;

    public TokenResultCoroutine(TokenResponse response, AuthorizationException exception, PIDManagementActivity activity, Continuation<? super TokenResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.exception = exception;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so that when the exchange suspends, the later resume lands
                // in case 1 instead of calling the exchange again.
                label = 1;
                Object result = CodeExchangeCoroutineKt.codeExchangeCoroutine(response, exception, activity, this);
                // The suspended marker goes back to the caller; the coroutine machinery later
                // calls invokeSuspend again with the exchange's outcome.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failed exchange is rethrown here, while a success falls through to Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TokenResultCoroutine(response, exception, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TokenResultCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
