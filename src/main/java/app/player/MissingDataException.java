package app.player;

/**
 * Checked signal that PlaylistManager.loadIntrosFrom throws internally when a database lookup
 * finds nothing.
 */
public final class MissingDataException extends Exception {
}
