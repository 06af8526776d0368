/*
 * A ParsedLink for links that name a tab and channel. The uid is required; source, media, tab and
 * channel stay null when the link omits them.
 */
package app.core;

import android.net.Uri;

public final class TabChannelUri extends ParsedLink {
    public final String uid;
    public final String source;
    public final String media;
    public final String tab;
    public final String channel;

    public TabChannelUri(Uri uri) {
        super(uri);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        String uid = uri.getQueryParameter("uid");
        // A link without a uid parameter fails here, so the object is never built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(uid);
        this.uid = uid;
        this.source = uri.getQueryParameter("source");
        this.media = uri.getQueryParameter("media");
        this.tab = uri.getQueryParameter("tab");
        this.channel = uri.getQueryParameter("channel");
    }
}
