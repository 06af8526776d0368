/*
 * Checks whether the local Realm database holds enough content to show, and whether an episode has
 * a finished download. isContentReady follows one chain from the tab named by
 * Registry.INSTANCE.prefix down to its episodes, and also checks the home list.
 * isEpisodeDownloaded asks the NpkDownload cache by episode uuid. Both methods are static and
 * share no state beyond the one-time logger lookup.
 */
package app.core;

import android.text.TextUtils;

import app.data.NpkDownload;
import io.realm.Realm;
import io.realm.RealmList;

import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.TabModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel;
import kr.co.sysavan.sscore.Logger;

import kotlin.io.CloseableKt;

import util.ControlBinding;

public final class ContentStatus {
    public static final int STATE_NONE = 0;

    static {
        // The returned logger is not kept; the call only runs once, when the class loads.
        Logger.Factory.getLoggerFor(ContentLogger.INSTANCE);
    }

    /**
     * Returns true only if every link holds: the tab exists, it has a channel, the first channel's
     * first bundle exists and has episodes, and at least one HomeTabModel row exists.
     */
    public static boolean isContentReady() {
        String tabUid = Registry.INSTANCE.prefix;
        Realm realm = Realm.getDefaultInstance();
        boolean tabFinish = false;
        boolean channelFinish = false;
        boolean bundleFinish = false;
        boolean episodeFinish = false;
        boolean homeListFinish = false;
        try {
            // The tab chain is read only when ControlBinding.isValid accepts the uid; otherwise all
            // four tab flags stay false.
            if (ControlBinding.isValid(tabUid)) {
                TabModel tabModel = (TabModel) realm.where(TabModel.class).equalTo("uid", ControlBinding.tabUid(tabUid)).findFirst();
                if (tabModel != null) {
                    tabFinish = true;
                    RealmList<ChannelModel> channelModels = tabModel.getChannels();
                    if (!channelModels.isEmpty()) {
                        channelFinish = true;
                        RealmList<Channel_BundleModel> channelBundles = channelModels.first().getChannel_bundleModels();
                        // An empty bundle list is treated the same as a missing bundle.
                        BundleModel bundleModel = channelBundles.isEmpty() ? null : channelBundles.first().getBundle();
                        if (bundleModel != null) {
                            bundleFinish = true;
                            RealmList<EpisodeModel> episodeModels = bundleModel.getEpisodes();
                            if (!episodeModels.isEmpty()) {
                                episodeFinish = true;
                            }
                        }
                    }
                }
            }
            // Checked whatever the tab chain found, but it only matters when all four tab flags
            // are true.
            homeListFinish = realm.where(HomeTabModel.class).findFirst() != null;

        } catch (Throwable e) {
            // On any failure the Realm is closed with the error attached, and the error is
            // rethrown, so the method never returns false because of an exception.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        // Normal path: the Realm opened above is closed before the flags are combined.
        CloseableKt.closeFinally(realm, null);

        // Example: tab and channel found, but the first bundle has no episodes, so episodeFinish
        // stays false and the result is false.
        return tabFinish && channelFinish && bundleFinish && episodeFinish && homeListFinish;

    }

    /**
     * A null model or an empty uuid gives false without touching the cache; otherwise the answer
     * is the cache entry's isDownloaded for that uuid.
     */
    public static boolean isEpisodeDownloaded(EpisodeModel episodeModel) {

        if (episodeModel == null || TextUtils.isEmpty(episodeModel.getUuid())) {
            return false;
        }
        String episodeUuid = episodeModel.getUuid();
        if (NpkDownload.Cache.get(episodeUuid).isDownloaded()) {
            return true;
        }
        return false;
    }
}
