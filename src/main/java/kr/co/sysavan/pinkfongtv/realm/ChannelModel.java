/*
 * Realm entity for a channel keyed by id: display text and colours, a bgm string, banner and icon
 * models, a main image, and an ordered list of Channel_BundleModel links naming the bundles it
 * carries. It also exposes the TabModel rows that list it, through a back-link Realm maintains.
 * Access goes through realmGet$/realmSet$ pairs, which Realm's generated proxy overrides so
 * managed objects read and write the database while unmanaged ones use the fields. String and list
 * properties get empty defaults in the constructor, while icon and main_img_url start null and can
 * be set back to null.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxyInterface;

import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;

import kotlin.jvm.internal.Intrinsics;

public class ChannelModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxyInterface {

    /**
     * Primary key; looking up or updating a channel by id relies on it being unique.
     */
    @PrimaryKey
    private int id;
    private String badge;
    private RealmList<Channel_BannerModel> banners;
    /**
     * Single link to an ImageModel row rather than a string; may be null.
     */
    private ImageModel main_img_url;
    private String bgm;
    /**
     * Ordered link rows, each pairing a bundle with an isPlayable flag, so the flag belongs to the
     * link rather than to the bundle.
     */
    private RealmList<Channel_BundleModel> channel_bundleModels;
    /**
     * Nullable single link; the constructor sets no default.
     */
    private Channel_IconModel icon;
    private String copyright;
    private String headline;
    private String headline_color;
    private String name;

    /**
     * Filled by Realm from every TabModel whose channels list contains this channel; null on
     * unmanaged instances, and renaming TabModel's channels field breaks it.
     */
    @LinkingObjects("channels")
    private final RealmResults<TabModel> tabs = null;

    public ChannelModel() {
        // Binds a proxy's object context before any realmSet$ call below runs through the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Empty defaults so the non-null getters don't return null for a freshly built channel.
        realmSet$badge("");
        realmSet$banners(new RealmList());
        realmSet$bgm("");
        realmSet$channel_bundleModels(new RealmList());
        realmSet$copyright("");
        realmSet$headline("");
        realmSet$headline_color("");
        realmSet$name("");
    }

    public final String getBadge() {
        return realmGet$badge();
    }

    public final RealmList<Channel_BannerModel> getBanners() {
        RealmList realmList1 = realmGet$banners();
        RealmList realmList = realmList1;
        return realmList;
    }

    public final String getBgm() {
        return realmGet$bgm();
    }

    public final RealmList<Channel_BundleModel> getChannel_bundleModels() {
        RealmList realmList1 = realmGet$channel_bundleModels();
        RealmList realmList = realmList1;
        return realmList;
    }

    public final String getCopyright() {
        return realmGet$copyright();
    }

    public final String getHeadline() {
        return realmGet$headline();
    }

    public final String getHeadline_color() {
        return realmGet$headline_color();
    }

    /**
     * Can return null, unlike the string and list getters.
     */
    public final Channel_IconModel getIcon() {
        return realmGet$icon();
    }

    public final int getId() {
       return realmGet$id();
    }

    public final ImageModel getMain_img_url() {
        return realmGet$main_img_url();
    }

    public final String getName() {
        return realmGet$name();
    }

    /**
     * Null for an unmanaged channel, since only Realm fills the back-link.
     */
    public final RealmResults<TabModel> getTabs() {
        RealmResults realmResults1 = realmGet$tabs();
        RealmResults realmResults = realmResults1;
        return realmResults;
    }
    
    /**
     * Plain-field accessors used by unmanaged objects; a managed proxy overrides them to read the
     * database, so the public getters must call these rather than the fields.
     */
    @Override
    public String realmGet$badge() {
        return this.badge;
    }

    @Override
    public RealmList realmGet$banners() {
        return this.banners;
    }

    @Override
    public String realmGet$bgm() {
        return this.bgm;
    }

    @Override
    public RealmList realmGet$channel_bundleModels() {
        return this.channel_bundleModels;
    }

    @Override
    public String realmGet$copyright() {
        return this.copyright;
    }

    @Override
    public String realmGet$headline() {
        return this.headline;
    }

    @Override
    public String realmGet$headline_color() {
        return this.headline_color;
    }

    @Override
    public Channel_IconModel realmGet$icon() {
        return this.icon;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public ImageModel realmGet$main_img_url() {
        return this.main_img_url;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public RealmResults realmGet$tabs() {
        return this.tabs;
    }

    /**
     * Stores without a null check; the public setters below add one for the non-null properties.
     */
    @Override
    public void realmSet$badge(String string) {
        this.badge = string;
    }

    @Override
    public void realmSet$banners(RealmList<Channel_BannerModel> realmList) {
        this.banners = realmList;
    }

    @Override
    public void realmSet$bgm(String string) {
        this.bgm = string;
    }

    @Override
    public void realmSet$channel_bundleModels(RealmList<Channel_BundleModel> realmList) {
        this.channel_bundleModels = realmList;
    }

    @Override
    public void realmSet$copyright(String string) {
        this.copyright = string;
    }

    @Override
    public void realmSet$headline(String string) {
        this.headline = string;
    }

    @Override
    public void realmSet$headline_color(String string) {
        this.headline_color = string;
    }

    @Override
    public void realmSet$icon(Channel_IconModel channel_IconModel) {
        this.icon = channel_IconModel;
    }

    @Override
    public void realmSet$id(int i) {
        this.id = i;
    }

    @Override
    public void realmSet$main_img_url(ImageModel imageModel) {
        this.main_img_url = imageModel;
    }

    @Override
    public void realmSet$name(String string) {
        this.name = string;
    }

    /**
     * Throws when given null, so callers must pass a string, such as an empty one, instead.
     */
    public final void setBadge(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$badge(string);
    }

    public final void setBanners(RealmList<Channel_BannerModel> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$banners(realmList);
    }

    public final void setBgm(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$bgm(string);
    }

    public final void setChannel_bundleModels(RealmList<Channel_BundleModel> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$channel_bundleModels(realmList);
    }

    public final void setCopyright(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$copyright(string);
    }

    public final void setHeadline(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$headline(string);
    }

    public final void setHeadline_color(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$headline_color(string);
    }

    /**
     * No null check: passing null clears the icon link.
     */
    public final void setIcon(Channel_IconModel channel_IconModel) {
        realmSet$icon(channel_IconModel);
    }

    public final void setId(int n) {
        realmSet$id(n);
    }

    /**
     * Also accepts null, which clears the main image link.
     */
    public final void setMain_img_url(ImageModel imageModel) {
        realmSet$main_img_url(imageModel);
    }

    public final void setName(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$name(string);
    }
}
