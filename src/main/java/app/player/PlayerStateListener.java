/*
 * Notified when attached to an NpkVideoPlayer and when detached again.
 */
package app.player;

public interface PlayerStateListener {
    void onAttach(NpkVideoPlayer npkVideoPlayer);

    void onDetach();
}
