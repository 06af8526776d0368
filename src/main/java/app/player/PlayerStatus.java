/*
 * The four player states: idle, preparing, playing and paused.
 */
package app.player;

public enum PlayerStatus {
    Idle,
    Preparing,
    Play,
    Paused
}
