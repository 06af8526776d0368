/*
 * Maps a string to an android.net.Uri through Uri.parse, with one shared INSTANCE. Uri.parse does
 * not validate, so malformed text still yields a Uri. A null argument throws through the parameter
 * check.
 */
package kr.co.sysavan.moreapps;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseUriLambda extends Lambda implements Function1 {

    public static final ParseUriLambda INSTANCE = new ParseUriLambda();

    public ParseUriLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        return parse;
    }
}
