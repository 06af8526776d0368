/*
 * Static helpers with no state. The scheme checks are string tests, parse returns one of three
 * ParsedLink kinds and needs a non-null uri, and launch checks isLaunchable before it starts an
 * activity from the application context.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import kr.co.sysavan.sscore.AppContextHolder;

/**
 * Reads the app's own links (scheme sysavan-pinkfongtv-ko): "openiap" gives a MarketUri, a link
 * with a "uid" query gives a TabChannelUri (play that episode), any other a PathUri (tab and
 * channel as host and path). Also tells whether an installed app opens a URI.
 */
public final class DeepLinkParser {
    public static final String SCHEME = "sysavan-pinkfongtv-ko";

    private DeepLinkParser() {
    }

    public static boolean isCustomScheme(Uri uri) {
        // The scheme is lowercased with Locale.ROOT, so a mixed-case scheme also matches, and no
        // locale-specific case rule can change the result.
        return uri != null && uri.getScheme() != null && SCHEME.equals(uri.getScheme().toLowerCase(Locale.ROOT));
    }

    /** An intent: URI whose target scheme is the app's own. */
    public static boolean isPlayScheme(Uri uri) {
        if (uri == null || !"intent".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String fragment = uri.getFragment();
        // Intent URIs carry their target scheme in the fragment, as in #Intent;scheme=...;end, so
        // a substring test is enough.
        return fragment != null && fragment.contains("scheme=" + SCHEME);
    }

    public static boolean isValid(Uri uri) {
        return isCustomScheme(uri);
    }

    public static ParsedLink parse(Uri uri) {
        // A missing host becomes "" and the comparison is case-insensitive, so "OpenIAP" also
        // gives a MarketUri. The openiap check wins even over a uid query.
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        if (host.equals("openiap")) {
            return new MarketUri(uri);
        }
        // getQueryParameter throws on opaque URIs, so isHierarchical is tested first. For example,
        // a link ending in ?uid=123 gives a TabChannelUri.
        if (uri.isHierarchical() && uri.getQueryParameter("uid") != null) {
            return new TabChannelUri(uri);
        }
        return new PathUri(uri);
    }

    /** Whether some installed activity handles a VIEW of uri. */
    public static boolean isLaunchable(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // An empty list of matching activities means no installed app handles the link.
        return !AppContextHolder.getAppContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Opens uri in the app that handles it: Unit, or a Result failure when none does or the start throws. */
    public static Object launch(Uri uri) {
        try {
            if (!isLaunchable(uri)) {
                // A missing handler is thrown so that it ends in the same catch as a failing
                // startActivity.
                throw new ActivityNotFoundException(String.valueOf(uri));
            }
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context, not from an activity.
            AppContextHolder.getAppContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            // Unit on success and a failure built from the Throwable otherwise match how a Kotlin
            // Result<Unit> is held, so no exception escapes to the caller.
            return kotlin.ResultKt.createFailure(e);
        }
    }
}
