/*
 * Holds the process-wide play queue as static state. pendingItems is the main list, currentIndex
 * points into it, and introItems holds intro clips that play before the item at currentIndex.
 * current() prefers the first intro and falls back to the pending item. loadIntrosFrom moves to a
 * new index and rebuilds the intro list from the Realm database: it finds the tab holding the
 * item's episode, then that tab's config entry and its ordered intro ids, and keeps only intros
 * whose media file is already cached.
 */
package app.player;

import app.data.CachedFile;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.realm.TabModel;
import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel;
import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel;
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel;
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import tabs.TabUids;

public final class PlaylistManager {
    /**
     * Main queue. Nothing in this class adds to it, so callers fill it directly.
     */
    public static final ArrayList<PlayItem> pendingItems = new ArrayList<>();
    /**
     * Intros waiting before the current pending item. While the list is non-empty, its head is the
     * item that current() reports.
     */
    public static final ArrayList<PlayItem> introItems = new ArrayList<>();
    /**
     * Only reset and a successful loadIntrosFrom change this value.
     */
    public static int currentIndex = 0;

    /**
     * Returns the queue to its empty starting state, with the index back at 0.
     */
    public static void reset() {
        pendingItems.clear();
        introItems.clear();
        currentIndex = 0;
    }

    public static PlayItem current() {
        if (!introItems.isEmpty()) {
            // Intros take priority, so the pending item is reported only after every intro has
            // been removed.
            return CollectionsKt.first(introItems);
        }
        // getOrNull yields null for an out-of-range index, for example currentIndex 0 on an empty
        // queue.
        return CollectionsKt.getOrNull(pendingItems, currentIndex);
    }

    /**
     * Returns true and sets currentIndex to i when pendingItems has an entry at i. Otherwise it
     * returns false and leaves currentIndex unchanged. The intros are cleared first in both cases,
     * so old intros never carry over to another item.
     */
    public static boolean loadIntrosFrom(int i) {
        PlayItem playItem = CollectionsKt.getOrNull(pendingItems, i);
        introItems.clear();
        if (playItem != null) {
            // Intro items must never sit in pendingItems. Finding one throws IllegalStateException
            // before the database is opened, and nothing here catches it.
            if (playItem instanceof PlayItem.IntroItem) {
                String str = "Check failed.".toString();
                throw new IllegalStateException(str);
            }
            Realm realm = Realm.getDefaultInstance();
            // Stays false until the tab is found, so a failed tab lookup never produces the
            // fallback intro.
            boolean isPinkfongTV = false;
            try {
                try {
                    Intrinsics.checkNotNullExpressionValue(realm, "realm");
                    RealmQuery where = realm.where(TabModel.class);
                    Intrinsics.checkNotNullExpressionValue(where, "this.where(T::class.java)");
                    // Finds the tab whose nested channels, bundles and episodes contain this
                    // item's uuid.
                    RealmQuery equalTo = where.equalTo("channels.channel_bundleModels.bundle.episodes.uuid", playItem.uuid);
                    TabModel tabModel = (TabModel) equalTo.findFirst();
                    if (tabModel == null) {
                        // Each failed lookup jumps to the catch below, which stops intro loading
                        // without failing the move itself.
                        throw new MissingDataException();
                    }
                    // Case-sensitive substring test on the tab uid. Its result decides whether a
                    // fallback intro is added after a failure.
                    isPinkfongTV = StringsKt.contains(tabModel.getUid(), "pinkfong", false);
                    RealmQuery where2 = realm.where(ConfigModel.class);
                    Intrinsics.checkNotNullExpressionValue(where2, "this.where(T::class.java)");
                    ConfigModel configModel = (ConfigModel) where2.findFirst();
                    if (configModel == null) {
                        throw new MissingDataException();
                    }
                    RealmQuery<TabConfigModel> where3 = configModel.getTabs().where();
                    // Tab uids are converted by TabUids before they are matched against config
                    // uids.
                    RealmQuery equalTo2 = where3.equalTo("uid", TabUids.toConfigUid(tabModel.getUid()));
                    TabConfigModel tabConfigModel = (TabConfigModel) equalTo2.findFirst();
                    if (tabConfigModel == null) {
                        throw new MissingDataException();
                    }
                    RealmQuery<TabConfigOrder> where4 = tabConfigModel.getOrders().where();
                    // Sorting by sequence keeps intros in their configured order.
                    RealmResults<TabConfigOrder> all = where4.sort("sequence").findAll();
                    if (all.isEmpty()) {
                        // An empty order list counts as missing data, so the fallback can still
                        // apply.
                        throw new MissingDataException();
                    }
                    for (TabConfigOrder tabConfigOrder : all) {
                        RealmQuery where5 = realm.where(IntroVideoModel.class);
                        Intrinsics.checkNotNullExpressionValue(where5, "this.where(T::class.java)");
                        RealmQuery equalTo3 = where5.equalTo("id", Integer.valueOf(tabConfigOrder.getId()));
                        IntroVideoModel introVideoModel = (IntroVideoModel) equalTo3.findFirst();
                        // Order ids with no IntroVideoModel are skipped without error.
                        if (introVideoModel != null) {
                            ConcurrentHashMap<Integer, CachedFile> concurrentHashMap = CachedFile.instances;
                            // Looks up or creates the CachedFile for this intro id and its medium
                            // url.
                            CachedFile cachedFile = CachedFile.Factory.getOrCreate(introVideoModel.getId(), introVideoModel.getUrl().getMedium());
                            // Only intros already cached are queued, and uncached ones are skipped
                            // for this item.
                            if (cachedFile.cached) {
                                // The title slot carries the file url, so with id 5 the uuid
                                // becomes "intro_5_" followed by that url.
                                introItems.add(new PlayItem.IntroItem(cachedFile.id, cachedFile.url));
                            }
                        }
                    }
                } catch (MissingDataException unused) {
                    // The fallback applies only when the tab matched and nothing was queued before
                    // the failure. It adds one IntroItem(-1, null), whose uuid is "intro_-1_null".
                    // It is never reached when every intro was simply uncached, because that case
                    // throws nothing.
                    if (isPinkfongTV) {
                        if (introItems.isEmpty()) {
                            introItems.add(new PlayItem.IntroItem(-1, null));
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the realm, attaching any close failure to th as suppressed, and then
                // rethrows the original failure.
                CloseableKt.closeFinally(realm, th);
                throw th;
            }
            // Normal exit, including the path after a handled MissingDataException.
            CloseableKt.closeFinally(realm, null);
        }
        // The index moves only when the requested entry exists, even if intro loading failed.
        if (playItem != null) {
            currentIndex = i;
            return true;
        }
        return false;
    }
}
