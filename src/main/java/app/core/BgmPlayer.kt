/*
 * Keeps at most one MediaPlayer: play reuses or creates it, reset releases it and sets the field
 * to null, and stop also clears pendingName. All state sits in public static fields shared by
 * every caller without locking.
 */
package app.core

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * The one background-music player of the main screen: a channel's bgm streams through it, and the
 * screen pauses, resumes and releases it with its lifecycle. pendingName/pendingLoop keep the last
 * track so that a failed resume can play it again.
 */
object BgmPlayer {
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var pendingName: String? = null

    @JvmField
    var pendingLoop: Boolean = false

    @JvmStatic
    fun play(url: String, loop: Boolean) {
        pendingName = url
        pendingLoop = loop
        // A player is created only when none exists, and reset clears any earlier source so that
        // setDataSource can be called again on the reused player.
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        player.reset()
        player.setAudioAttributes(AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        player.setDataSource(url)
        player.isLooping = loop
        // start runs only once async preparation finishes, so play returns before any sound. A
        // play call during preparation resets the player and swaps the source.
        player.setOnPreparedListener { it.start() }
        player.prepareAsync()
    }

    /** Stops and drops the player and forgets the track. */
    @JvmStatic
    fun stop() {
        pendingName = null
        reset()
    }

    /** Drops the player; the pending track stays for a later play. */
    @JvmStatic
    fun reset() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        // mediaPlayer is cleared before release, so even a release that throws leaves no player
        // behind; runCatching discards the error.
        runCatching { player.release() }
    }
}
