/*
 * Holds one piece of content, either a HomeEpisodeModel or an EpisodeModel. Each model is wrapped
 * in its own Content subclass, so callers can tell the two cases apart by checking the subclass.
 */
package app.model.content;

import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;

public final class ContentHolder {
    public final Content<?> content;

    /**
     * The type parameter only records which model a subclass carries. Content itself declares no
     * members.
     */
    public abstract static class Content<T> {
    }

    public static final class HomeEpisodeContent extends Content<HomeEpisodeModel> {
        public final HomeEpisodeModel episode;

        public HomeEpisodeContent(HomeEpisodeModel episode) {
            this.episode = episode;
        }
    }

    public static final class EpisodeContent extends Content<EpisodeModel> {
        public final EpisodeModel episode;

        public EpisodeContent(EpisodeModel episode) {
            this.episode = episode;
        }
    }

    public ContentHolder(Content<?> content) {
        this.content = content;
    }

}
