/*
 * Holds one home-screen section as a Realm object: an optional banner, a title and title icon,
 * lists of episodes and channels, and a type string. Every public getter and setter goes through a
 * realmGet$ or realmSet$ accessor, and in this class those accessors only read and write the plain
 * fields. A proxy subclass that overrides the accessors can therefore send all access to managed
 * storage without changing the public methods. The constructor fills the lists and strings before
 * any caller can read them.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxyInterface;

public class SectionModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxyInterface {

    private Section_BannerModel banner;
    private String title;
    private ImageModel title_icon;
    private RealmList<HomeEpisodeModel> episodes;
    private RealmList<HomeChannelModel> channels;
    private String type;

    public SectionModel() {
        super();
        // Only a proxy subclass gets its object context injected here; a plain unmanaged instance
        // skips this and keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starting with empty lists and empty strings means a new instance returns an empty list
        // or "" from getEpisodes, getChannels, getTitle and getType instead of null; banner and
        // title_icon stay null until set.
        realmSet$episodes(new RealmList<>());
        realmSet$channels(new RealmList<>());
        realmSet$title("");
        realmSet$type("");
    }

    public final Section_BannerModel getBanner() {
        return realmGet$banner();
    }

    public final void setBanner(Section_BannerModel banner) {
        realmSet$banner(banner);
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String title) {
        realmSet$title(title);
    }

    public final ImageModel getTitle_icon() {
        return realmGet$title_icon();
    }

    public final void setTitle_icon(ImageModel title_icon) {
        realmSet$title_icon(title_icon);
    }

    public final RealmList<HomeEpisodeModel> getEpisodes() {
        return realmGet$episodes();
    }

    public final void setEpisodes(RealmList<HomeEpisodeModel> episodes) {
        realmSet$episodes(episodes);
    }

    public final RealmList<HomeChannelModel> getChannels() {
        return realmGet$channels();
    }

    public final void setChannels(RealmList<HomeChannelModel> channels) {
        realmSet$channels(channels);
    }

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    /**
     * These raw accessors are the only place the fields are touched, so overriding them alone is
     * enough to change where every public getter and setter reads and writes.
     */
    @Override
    public Section_BannerModel realmGet$banner() {
        return banner;
    }

    @Override
    public RealmList realmGet$channels() {
        return channels;
    }

    @Override
    public RealmList realmGet$episodes() {
        return episodes;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public ImageModel realmGet$title_icon() {
        return title_icon;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$banner(Section_BannerModel banner) {
        this.banner = banner;
    }

    @Override
    public void realmSet$channels(RealmList<HomeChannelModel> channels) {
        this.channels = channels;
    }

    @Override
    public void realmSet$episodes(RealmList<HomeEpisodeModel> episodes) {
        this.episodes = episodes;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$title_icon(ImageModel title_icon) {
        this.title_icon = title_icon;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
