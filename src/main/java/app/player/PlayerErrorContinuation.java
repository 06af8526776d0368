/*
 * Coroutine body run after a playback error. If the player has an error listener, its owning
 * TvPlayerActivity shows the play-failure message and is marked as not playing. In every case, the
 * player's loading state is then cleared. Like the other player continuations, create makes a
 * fresh instance carrying the same player and error, and invoke runs it at once without
 * suspending.
 */
package app.player;

import handlers.FailureHandler;

import com.google.android.exoplayer2.PlaybackException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;
import kr.co.sysavan.sscore.Logger;

import app.core.AppUtils;

import kotlin.ResultKt;

@DebugMetadata(c = "kr.co.sysavan.pinkfongtv.player.TvPlayer$onPlayerError$1", f = "TvPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayerErrorContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NpkVideoPlayer player;
    public final PlaybackException error;

    // The error is held so that create can pass it on to each fresh instance.
    public PlayerErrorContinuation(NpkVideoPlayer npkVideoPlayer, PlaybackException playbackError, Continuation<? super PlayerErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.player = npkVideoPlayer;
        this.error = playbackError;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per run keeps the player and error pairing intact across launches.
        return (Continuation<Unit>) (Continuation) new PlayerErrorContinuation(this.player, this.error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlayerErrorContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the activity or player is touched.
        ResultKt.throwOnFailure(obj);
        FailureHandler failureHandler = this.player.errorListener;
        // Without a listener, no message is shown and only the loading flag is reset below.
        if (failureHandler != null) {
            int errorCode = this.error.errorCode;
            // The cast requires the listener's owner to be a TvPlayerActivity; any other owner
            // throws ClassCastException here.
            TvPlayerActivity activity = (TvPlayerActivity) failureHandler.owner;
            Logger logger = TvPlayerActivity.logger;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AppUtils.showMessageRes(kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R.string.play_fail);
            // Marking the activity as not playing keeps its state in line with the failed
            // playback.
            activity.setPlaying(false);
        }
        // This sits outside the listener branch, so the loading indicator is cleared even when
        // nobody handles the error.
        this.player.setVideoLoading(false);
        return Unit.INSTANCE;
    }
}
