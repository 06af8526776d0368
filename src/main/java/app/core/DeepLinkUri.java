/*
 * A ParsedLink built directly from a Uri that adds no fields.
 */
package app.core;

import android.net.Uri;

public final class DeepLinkUri extends ParsedLink
{
    public DeepLinkUri(Uri uri)
    {
        super(uri);
    }
}
