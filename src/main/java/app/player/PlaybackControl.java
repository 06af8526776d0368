/*
 * Minimal control over a player: position, seeking, readiness and the underlying ExoPlayer.
 */
package app.player;

import com.google.android.exoplayer2.Player;

public interface PlaybackControl {
    long getPosition();

    Player getSource();

    boolean isReady();

    void seekTo(long position);
}
