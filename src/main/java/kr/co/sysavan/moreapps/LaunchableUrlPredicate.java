/*
 * A string predicate that returns true only for a non-blank string whose parsed Uri
 * DeepLinkParser.isLaunchable accepts, and false otherwise. The shared INSTANCE filters candidate
 * schemes in MoreAppsView.JsBridge.checkAppInstalled.
 */
package kr.co.sysavan.moreapps;

import android.net.Uri;

import app.core.DeepLinkParser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchableUrlPredicate extends Lambda implements Function1 {

    public static final LaunchableUrlPredicate INSTANCE = new LaunchableUrlPredicate();

    public LaunchableUrlPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        final String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Blank input, such as the empty scheme getUrlSchemeFromAppInfo returns when url_scheme is
        // missing, is rejected without parsing.
        if (!kotlin.text.StringsKt.isBlank(str)) {
            Uri uri = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            if (DeepLinkParser.isLaunchable(uri)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }
}
