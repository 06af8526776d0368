/*
 * The static fields start as false, 0 and false, and keep their values until a callback changes
 * them.
 */
package app.state;

/** Flags of the current playback, shared by the player's download and progress callbacks. */
public final class PlaybackFlags {
    public static boolean downloadActive;
    public static long downloadStartMillis;
    public static boolean play7Logged;
}
