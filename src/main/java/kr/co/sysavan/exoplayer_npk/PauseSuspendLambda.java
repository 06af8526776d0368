/*
 * A coroutine body that pauses the helper's player unless the helper reports it has already been
 * released. The coroutine runtime calls invoke with a scope and a continuation. invoke builds a
 * fresh copy through create and runs invokeSuspend with Unit. That call makes at most one pause
 * call and completes with Unit.
 */
package kr.co.sysavan.exoplayer_npk;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "kr.co.sysavan.exoplayer_npk.ExoPlayerHelper$pause$1", f = "ExoPlayerHelper.kt", l = {}, m = "invokeSuspend")
public final class PauseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExoPlayerHelper helper;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before the player is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ExoPlayerHelper helper = this.helper;
        // The released check keeps pause off a player the helper has already released.
        if (!helper.getReleased()) {
            helper.getPlayer().pause();
        }
        return Unit.INSTANCE;
    }

    public PauseSuspendLambda(ExoPlayerHelper helper, Continuation<? super PauseSuspendLambda> continuation) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, (Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PauseSuspendLambda(this.helper, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PauseSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
