package state;

/** Player state shared by the player's callbacks. */
public final class PlayerFlags {
    /** True until the first frame of the current media is rendered. */
    public static boolean awaitingFirstFrame = true;
}
