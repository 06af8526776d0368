/*
 * Coroutine body run once the player renders the first frame of an item. When a render listener is
 * set, it sets up the owning TvPlayerActivity for that item. It picks preview or full mode, shows
 * full download progress for downloaded videos, and sets the playable length in seconds. It then
 * shows the controller, restarts its play-time refresh job and clears the awaiting-first-frame
 * flag. The player's loading state is cleared whether or not a listener exists.
 */
package app.player;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.player2.AutoRefreshCoroutineKt;

import app.data.NpkDownload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;
import kr.co.sysavan.sscore.Logger;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import render.FrameHandler;

import state.PlayerFlags;


@DebugMetadata(c = "kr.co.sysavan.pinkfongtv.player.TvPlayer$onRenderedFirstFrame$1", f = "TvPlayer.kt", l = {}, m = "invokeSuspend")
public final class RenderedFirstFrameContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NpkVideoPlayer player;

    public RenderedFirstFrameContinuation(NpkVideoPlayer npkVideoPlayer, Continuation<? super RenderedFirstFrameContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.player = npkVideoPlayer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same player.
        return (Continuation<Unit>) (Continuation) new RenderedFirstFrameContinuation(this.player, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RenderedFirstFrameContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any UI work.
        ResultKt.throwOnFailure(obj);
        NpkVideoPlayer npkVideoPlayer = this.player;
        FrameHandler frameHandler = npkVideoPlayer.renderListener;
        if (frameHandler != null) {
            PlayItem current = npkVideoPlayer.currentVideo;
            // currentVideo must already be set when a frame is rendered; if it is null, the call
            // fails here.
            Intrinsics.checkNotNull(current);
            TvPlayerActivity activity = (TvPlayerActivity) frameHandler.owner;
            Logger logger = TvPlayerActivity.logger;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            boolean previewMode;
            // Preview applies only to non-live VideoItems, for users without full access who
            // haven't skipped the preview. Intro and titled items always use full mode.
            if (!activity.fullAccess && current instanceof PlayItem.VideoItem && !activity.previewSkipped && !((PlayItem.VideoItem) current).isLive) {
                previewMode = true;
            } else {
                previewMode = false;
            }
            activity.getPlayerView().setPlayerMode(previewMode);
            if (current instanceof PlayItem.VideoItem) {
                NpkVideoPlayer videoPlayer = activity.player;
                if (videoPlayer == null) {
                    // player is a lateinit property, so reading it before assignment throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                NpkDownload download = videoPlayer.getCurrentNpk();
                // A fully downloaded file shows 100% progress right away.
                if (download != null && download.isDownloaded()) {
                    activity.getController().setDownloadProgress(100);
                }
            }
            activity.getController().refresh();
            long seconds;
            if (previewMode) {
                // For example, 300,000 ms gives 300000 * 0.2 / 1000 = 60 s, while 900,000 ms gives
                // 180, which is capped to 120.
                NpkVideoPlayer videoPlayer = activity.player;
                if (videoPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // the preview lasts a fifth of the video, at most 120 seconds
                seconds = Math.min(120L, (long) (videoPlayer.getDuration() * 0.2F / 1000));
            } else {
                NpkVideoPlayer videoPlayer = activity.player;
                if (videoPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // Full mode uses the whole length, truncated to whole seconds, so 90,500 ms gives
                // 90.
                seconds = videoPlayer.getDuration() / 1000;
            }
            // View and controller get the same value, so the preview limit and the displayed total
            // agree.
            activity.getPlayerView().setPreviewTime(seconds);
            activity.getController().setTotalTime(seconds);
            TvPlayerController controller = activity.getController();
            controller.touched = false;
            controller.show(true);
            Job refreshJob = controller.refreshJob;
            // The previous refresh job is cancelled first, so only one auto-refresh loop runs for
            // each controller.
            if (refreshJob != null) {
                refreshJob.cancel(null);
            }
            // The job runs in the lifecycle scope of the owner of the controller's view, so it
            // ends when that lifecycle is destroyed.
            controller.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ViewTreeLifecycleOwner.get(controller)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> AutoRefreshCoroutineKt.startAutoRefreshPlayTime(controller, continuation));
            // This flag is cleared only when a render listener handled the frame.
            PlayerFlags.awaitingFirstFrame = false;
        }
        // Outside the listener branch, so loading always ends once a frame is shown.
        this.player.setVideoLoading(false);
        return Unit.INSTANCE;
    }
}
