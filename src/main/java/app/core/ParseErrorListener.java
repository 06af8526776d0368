/*
 * A callback with no arguments, so the listener learns only that reading a link failed.
 */
package app.core;

/**
 * Told when a link could not be read.
 */
public interface ParseErrorListener {
    void onParseError();
}
