/*
 * A ParsedLink that also reads the in-app purchase, source and media query parameters of a link.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

public final class MarketUri extends ParsedLink
{
    public final String source;
    public final String media;
    public String iapParam;

    public MarketUri(Uri uri)
    {
        super(uri);
        kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
        // "iap" takes precedence; if it is missing or empty, "googlemarket_iap" is read instead,
        // and that may still be null.
        this.iapParam = uri.getQueryParameter("iap");
        if (TextUtils.isEmpty(this.iapParam))
            this.iapParam = uri.getQueryParameter("googlemarket_iap");
        this.source = uri.getQueryParameter("source");
        this.media = uri.getQueryParameter("media");
    }
}
