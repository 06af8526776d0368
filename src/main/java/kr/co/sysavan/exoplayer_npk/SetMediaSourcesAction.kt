package kr.co.sysavan.exoplayer_npk

import com.google.android.exoplayer2.MediaItem
import java.util.Collections

/**
 * Replaces the player's playlist with one entry built from mediaSourceInfo, then makes the same
 * call PlayerStopAction makes.
 */
internal class SetMediaSourcesAction(private val helper: ExoPlayerHelper, private val mediaSourceInfo: MediaItem) : () -> Unit {
    override fun invoke() {
        val player = helper.player
        // A one-element list, so the source is handled like any list of sources.
        val mediaSources: List<MediaItem> = Collections.singletonList(mediaSourceInfo)

        // ExoPlayer's setMediaItems (inlined here before): builds each source with the player's
        // media source factory, empties the playlist, adds the new holders and starts at the
        // default position of the first window.
        player.setMediaItems(mediaSources)

        helper.player.prepare()
    }
}
