/*
 * A Uri predicate that returns DeepLinkParser.isLaunchable's verdict as a Boolean. Paired with
 * ParseUriLambda, it splits into two steps the check LaunchableUrlPredicate makes in one, without
 * the blank-string test.
 */
package kr.co.sysavan.moreapps;

import android.net.Uri;

import app.core.DeepLinkParser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportedSchemeLambda extends Lambda implements Function1 {

    public static final SupportedSchemeLambda INSTANCE = new SupportedSchemeLambda();

    public SupportedSchemeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "it");
        return Boolean.valueOf(DeepLinkParser.isLaunchable(uri));
    }
}
