/*
 * Coroutine body run when playback of the current item completes. It stops the player and advances
 * the shared PlaylistManager queue. A queued intro is dropped and the next entry is prepared.
 * Otherwise, intros for the next playlist index are loaded: preparation starts if that index
 * exists, and showNotification(3) runs if it doesn't. create builds a fresh instance for each
 * launch, and invoke runs invokeSuspend straight through, since the body never suspends.
 */
package app.player;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;
import kr.co.sysavan.sscore.Logger;

import kotlin.ResultKt;

@DebugMetadata(c = "kr.co.sysavan.pinkfongtv.player.TvPlayer$onPlayerComplete$1", f = "TvPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayerCompleteContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NpkVideoPlayer player;

    public PlayerCompleteContinuation(NpkVideoPlayer npkVideoPlayer, Continuation<? super PlayerCompleteContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.player = npkVideoPlayer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance bound to the same player, so one object is never resumed
        // twice.
        return (Continuation<Unit>) (Continuation) new PlayerCompleteContinuation(this.player, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlayerCompleteContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any player state is
        // touched.
        ResultKt.throwOnFailure(obj);
        NpkVideoPlayer npkVideoPlayer = this.player;
        if (npkVideoPlayer.notificationFormatter != null) {
            Logger logger = TvPlayerActivity.logger;
        }
        // Stopping comes first so the finished item cannot keep playing while the queue moves.
        npkVideoPlayer.stop();
        ArrayList introItems = PlaylistManager.introItems;
        Intrinsics.checkNotNullParameter(introItems, "<this>");
        // While intros remain, the head is what current() returned, so removing it makes current()
        // yield the next intro, or else the pending item at currentIndex.
        PlayItem playItem = (PlayItem) (introItems.isEmpty() ? null : introItems.remove(0));
        if (playItem != null) {
            this.player.prepareVideo();
        } else {
            // For example, with currentIndex 2, index 3 is tried. loadIntrosFrom returns false and
            // leaves currentIndex at 2 when pendingItems has no entry 3.
            if (PlaylistManager.loadIntrosFrom(PlaylistManager.currentIndex + 1)) {
                this.player.prepareVideo();
            } else {
                this.player.showNotification(3);
            }
        }
        return Unit.INSTANCE;
    }
}
