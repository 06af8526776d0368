/*
 * A single-method callback, so a lambda can implement it.
 */
package app.core;

/**
 * Gets a link DeepLinkParser has read.
 */
public interface ParsedLinkListener {
    void onParsed(ParsedLink link);
}
