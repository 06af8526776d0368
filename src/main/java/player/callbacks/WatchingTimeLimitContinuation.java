/*
 * Coroutine body that runs when the watching time limit is reached. It pauses playback if it is
 * running, then shows a WatchingTimeLimitDialog with a WatchingTimeLimitListener bound to that
 * same dialog. create and invoke follow the SuspendLambda protocol: each start builds a fresh
 * instance and runs invokeSuspend with Unit. The body has no suspension points, so it completes in
 * a single step.
 */
package player.callbacks;

import app.dialog.WatchingTimeLimitDialog;
import app.player.NpkVideoPlayer;
import app.player.PlayerStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;

@DebugMetadata(c = "kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity$onWatchingTimeLimitReached$1", f = "TvPlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class WatchingTimeLimitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ TvPlayerActivity activity;

    public WatchingTimeLimitContinuation(TvPlayerActivity tvPlayerActivity, Continuation<? super WatchingTimeLimitContinuation> continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super((int) 2, (Continuation) continuation);
        this.activity = tvPlayerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WatchingTimeLimitContinuation(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((WatchingTimeLimitContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend((Object) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        NpkVideoPlayer player = this.activity.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Playback counts as running only when the engine plays and the state is Play.
        boolean isPlaying;
        try {
            isPlaying = player.playerHelper.getPlayer().isPlaying() && player.playState.getValue() == PlayerStatus.Play;
        } catch (IllegalStateException e) {
            NpkVideoPlayer.LOG.error("", e);
            isPlaying = false;
        }
        if (isPlaying) {
            NpkVideoPlayer player1 = this.activity.player;
            if (player1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            player1.pause();
        }
        WatchingTimeLimitDialog dialog = new WatchingTimeLimitDialog();
        TvPlayerActivity tvPlayerActivity = this.activity;
        // The listener keeps this dialog so that the follow-up setting dialog can dismiss it and
        // call onDismiss, which resumes the pause made here.
        dialog.listener = new WatchingTimeLimitListener(tvPlayerActivity, dialog);
        dialog.show(tvPlayerActivity.getSupportFragmentManager(), "dialog");
        return Unit.INSTANCE;
    }
}
