package app.core;

import android.net.Uri;

import java.util.List;

public final class PathUri extends ParsedLink
{
    public final List<String> pathSegments;

    public PathUri(Uri uri)
    {
        super(uri);
        oc.j_2.c(uri);
        // Read once at construction; android.net.Uri is immutable, so this matches the uri given.
        List<String> pathSegments = uri.getPathSegments();
        oc.j_2.e(pathSegments, "uri!!.pathSegments");
        this.pathSegments = pathSegments;
    }
}
