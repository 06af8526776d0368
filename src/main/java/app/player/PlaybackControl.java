package app.player;

import source.PlaybackSource;

/**
 * Read access to a player's position and source, plus seeking.
 */
public interface PlaybackControl {
    long getPosition();

    PlaybackSource getSource();

    boolean isReady();

    void seekTo(long position);
}
