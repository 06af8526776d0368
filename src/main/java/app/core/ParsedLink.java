/*
 * A base that holds the source Uri in a final field, set once by the constructor that subclasses
 * call.
 */
package app.core;

import android.net.Uri;

/**
 * A link DeepLinkParser has read: the URI it came from. The subclasses add what their kind of link
 * carries.
 */
public abstract class ParsedLink {
    public final Uri uri;

    public ParsedLink(Uri uri) {
        this.uri = uri;
    }
}
