/*
 * Holds one list entry, which is one of two kinds of episode reference, each in its own Item
 * subclass. A home entry is a Realm list of episodes with an index into it. A regular entry is a
 * tab name, a channel, a bundle and a position.
 */
package app.model.content;

import io.realm.RealmList;

import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;

public final class ListItem {
    public final Item<?> content;

    public abstract static class Item<T> {
    }

    public static final class HomeEpisodeItem extends Item<HomeEpisodeModel> {
        public final RealmList<HomeEpisodeModel> episodeList;
        /**
         * Points into episodeList and is stored without checking that it is in range.
         */
        public final int index;

        public HomeEpisodeItem(RealmList<HomeEpisodeModel> episodeList, int index) {
            super();
            this.episodeList = episodeList;
            this.index = index;
        }
    }

    public static final class EpisodeItem extends Item<EpisodeModel> {
        public final String tab;
        public final ChannelModel channel;
        public final BundleModel bundle;
        /**
         * Stored as given, with no bounds check against the bundle or channel.
         */
        public final int position;

        public EpisodeItem(String tab, ChannelModel channel, BundleModel bundle, int position) {
            super();
            this.tab = tab;
            this.channel = channel;
            this.bundle = bundle;
            this.position = position;
        }
    }

    public ListItem(Item<?> content) {
        this.content = content;
    }

}
