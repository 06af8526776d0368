/*
 * A string predicate returning Boolean true for any string with at least one non-whitespace
 * character. "a" is true; "" and "  " are false. A null argument throws.
 */
package kr.co.sysavan.moreapps;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonBlankPredicate extends Lambda implements Function1 {

    public static final NonBlankPredicate INSTANCE = new NonBlankPredicate();

    public NonBlankPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(!kotlin.text.StringsKt.isBlank(str));
    }
}
