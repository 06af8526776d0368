/*
 * Adapters that let the player activity's controller and coroutines work with its player.
 * PlayerControlListener answers position and seek queries, and PlayerControllerListener maps
 * button events to pause, resume, playlist moves and close. The coroutine blocks keep the
 * controller's status current, start playback once access is settled, and run the watching-time
 * limit. All of them reach the player through activity.player.
 */
package callbacks

import app.core.WatchingTimeLimitTimer
import app.player.NpkVideoPlayer
import app.player.PlaybackControl
import app.player.PlayerEventListener
import app.player.PlayerStatus
import app.player.PlaylistManager
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity

/** Gives the player the activity it plays for (its extras and its result). */
class PlayerActivityListener(@JvmField val activity: TvPlayerActivity)

/** The controller's view of the player: position, media and seeking. */
class PlayerControlListener(private val activity: TvPlayerActivity) : PlaybackControl {
    override fun getPosition(): Long = activity.player.getPosition()

    override fun getSource(): Player = activity.player.playerHelper.player

    /** Ready once the current media is prepared and playing or paused. */
    override fun isReady(): Boolean = activity.player.playState.value.let { it == PlayerStatus.Play || it == PlayerStatus.Paused }

    override fun seekTo(position: Long) = activity.player.playerHelper.player.seekTo(position)
}

/** The controller's buttons: play/pause, previous, next and close. */
class PlayerControllerListener(private val activity: TvPlayerActivity) : PlayerEventListener {
    /** Play was showing as playing: pause. */
    override fun onStarted() = activity.player.pause()

    /** Play was showing as paused: resume. */
    override fun onStopped() = activity.player.resume()

    /** Previous item; before the first one, notification 1. */
    override fun onPaused() = moveTo(PlaylistManager.currentIndex - 1, 1)

    /** Next item; after the last one, notification 2. */
    override fun onResumed() = moveTo(PlaylistManager.currentIndex + 1, 2)

    /** Close. */
    override fun onPrepared() = activity.finishWithResult(false)

    private fun moveTo(index: Int, notification: Int) {
        val player = activity.player
        // The move happens only for a non-negative index that loadIntrosFrom accepts. For example,
        // previous on item 0 gives -1, which skips loadIntrosFrom and shows notification 1.
        if (index >= 0 && PlaylistManager.loadIntrosFrom(index)) {
            // The current media stops before prepareVideo loads the newly selected item.
            player.stop()
            player.prepareVideo()
        } else {
            player.showNotification(notification)
        }
    }
}

/** Keeps the controller in step with the player's state. */
class ObservePlayerBlock(private val activity: TvPlayerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.player.playStateFlow.collect { status ->
            val controller = activity.controller
            // Each status is stored on the controller before updatePlayButton runs, so the button
            // draws from the new value.
            controller.playerStatus = status
            controller.updatePlayButton()
        }
    }
}

/**
 * Settles what the tab allows (full access when the tab is subscribed, a preview otherwise) and
 * starts the playlist.
 */
class ObserveTabBlock(private val activity: TvPlayerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // fullAccess is set first, so prepareVideo runs with the settled access.
        activity.fullAccess = activity.isSubscribed
        activity.player.prepareVideo()
    }
}

/** Counts the watching time while the player is resumed and stops it at the limit. */
class WatchingTimeLimitBlock(private val activity: TvPlayerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the timer fires, it calls onWatchingTimeLimitReached on the activity.
        WatchingTimeLimitTimer(activity) { activity.onWatchingTimeLimitReached() }.startTimer()
    }
}
