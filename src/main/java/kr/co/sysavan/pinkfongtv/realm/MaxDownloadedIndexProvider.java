/*
 * Computes the starting value for EpisodeModel's shared counter: opens the default Realm, asks for
 * the largest downloadedIndex among stored episodes and wraps it in a new AtomicInteger. The Realm
 * is closed on both the normal and the failing path.
 */
package kr.co.sysavan.pinkfongtv.realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxDownloadedIndexProvider extends Lambda implements Function0 {
    /**
     * Single instance handed to the lazy delegate in EpisodeModel.
     */
    public static final MaxDownloadedIndexProvider INSTANCE = new MaxDownloadedIndexProvider();

    public MaxDownloadedIndexProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        EpisodeModel.Companion.getClass();
        // Requires Realm to be initialised with a default configuration before the lazy value is
        // first read.
        Realm realm = Realm.getDefaultInstance();
        Number number;
        try {
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            RealmQuery query = realm.where(EpisodeModel.class);
            Intrinsics.checkNotNullExpressionValue(query, "this.where(T::class.java)");
            number = query.max("downloadedIndex");
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        CloseableKt.closeFinally(realm, null);
        // max yields null when no episode rows exist, so an empty database starts the counter at
        // 0; rows holding 3 and 7 give AtomicInteger(7).
        int i = number != null ? number.intValue() : 0;
        return new AtomicInteger(i);
    }
}
