/*
 * Callbacks for a change of current item and for its playback time progressing.
 */
package app.player;

public interface PlayItemListener {
    void onItemChanged(PlayItem playItem);

    void onTimeUpdate(PlayItem playItem, long position, long duration);
}
