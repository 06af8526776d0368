/*
 * Owns one ExoPlayer bound to a StyledPlayerView and turns its listener events into three optional
 * callbacks. The init block attaches the player to the view and adds a single listener.
 * setMediaUri (and load) and prepare reset firstFrameSeen before new media, so onFirstFrame fires
 * once per media and not on every rendered first frame. play and pause do nothing once released,
 * and release runs only once, unbinding the view before freeing the player.
 */
package kr.co.sysavan.exoplayer_npk

import android.app.Activity
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * One ExoPlayer shown in a StyledPlayerView, with callbacks for the first rendered frame, an
 * error and the end of the media.
 */
class ExoPlayerHelper(activity: Activity, val playerView: StyledPlayerView) {

    /** Media is read through SchemeRoutingDataSource, so `npk:` URIs open an entity of an .npk. */
    val player: ExoPlayer = ExoPlayer.Builder(activity)
        .setMediaSourceFactory(DefaultMediaSourceFactory(SchemeRoutingDataSource.Factory()))
        .build()

    /** Added to the player while a coroutine waits (waitRendered) for the next rendered frame. */
    class WaitRenderedCheckListener : Player.Listener {
        // Volatile so that a reader on another thread sees the write made from the listener.
        @Volatile
        var rendered = false

        override fun onRenderedFirstFrame() {
            rendered = true
        }
    }

    var released = false
        private set

    /** Called once per loaded media, when its first frame is rendered. */
    @JvmField
    var onFirstFrame: ((ExoPlayerHelper) -> Unit)? = null

    @JvmField
    var onError: ((ExoPlayerHelper, PlaybackException) -> Unit)? = null

    @JvmField
    var onComplete: ((ExoPlayerHelper) -> Unit)? = null

    /**
     * Guards onFirstFrame: set by the listener, and cleared only when new media is loaded.
     */
    private var firstFrameSeen = false

    init {
        playerView.player = player
        player.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                if (!firstFrameSeen) {
                    firstFrameSeen = true
                    onFirstFrame?.invoke(this@ExoPlayerHelper)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                onError?.invoke(this@ExoPlayerHelper, error)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_ENDED calls onComplete; errors go to onError, and buffering or ready
                // changes call nothing.
                if (playbackState == Player.STATE_ENDED) onComplete?.invoke(this@ExoPlayerHelper)
            }
        })
    }

    /** Sets the media and prepares it. */
    fun setMediaUri(uri: Uri) {
        // Reset before the new item, so its own first frame fires onFirstFrame and not the
        // previous media's.
        firstFrameSeen = false
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
    }

    fun load(uri: Uri) = setMediaUri(uri)

    /** Replaces the media with [uri] and prepares it (SetMediaSourcesAction). */
    fun prepare(uri: Uri) {
        firstFrameSeen = false
        SetMediaSourcesAction(this, MediaItem.fromUri(uri)).invoke()
    }

    fun play() {
        if (!released) player.play()
    }

    fun pause() {
        if (!released) player.pause()
    }

    fun release() {
        if (!released) {
            released = true
            // The view is unbound first, so it no longer holds the player that is about to be
            // released.
            playerView.player = null
            player.release()
        }
    }
}
