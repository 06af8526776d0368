/*
 * A ParsedLink that keeps the link's decoded path segments; for example, a path of /a/b gives [a,
 * b].
 */
package app.core;

import android.net.Uri;

import java.util.List;

public final class PathUri extends ParsedLink
{
    public final List<String> pathSegments;

    public PathUri(Uri uri)
    {
        super(uri);
        kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
        List<String> pathSegments = uri.getPathSegments();
        // Throws if the Uri reports no segment list.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pathSegments, "uri!!.pathSegments");
        this.pathSegments = pathSegments;
    }
}
