/*
 * Callbacks for each playback transition: prepare, start, pause, resume and stop.
 */
package app.player;

public interface PlayerEventListener {
    void onPaused();

    void onPrepared();

    void onResumed();

    void onStarted();

    void onStopped();
}
