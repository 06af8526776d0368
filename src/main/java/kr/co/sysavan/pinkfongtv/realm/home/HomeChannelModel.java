package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxyInterface;

import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_IconModel;

public class HomeChannelModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored row per id, so storing a second channel with an
     * existing id needs an update path rather than a plain insert. Left unset, the id is 0.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String headline;
    private String bgm;
    private String headline_color;
    private String copyright;
    private String badge;
    /**
     * These are single links to other Realm objects, and the constructor gives main_img_url and
     * icon no default, so both are null until assigned.
     */
    private ImageModel main_img_url;
    private Channel_IconModel icon;
    /**
     * These are ordered to-many links; on an unmanaged instance each is a standalone RealmList
     * held in memory.
     */
    private RealmList<Channel_BannerModel> banners;
    private RealmList<Channel_BundleModel> channel_bundleModels;


    public HomeChannelModel(){
        // Hooks a generated proxy into the Realm context it is created in; a plain new
        // HomeChannelModel() skips this and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the realmSet$ methods rather than the fields, so a proxy's overrides
        // decide how they apply.
        realmSet$badge("");
        // Each instance gets its own empty list, so callers can add banners or bundles without a
        // null check and no two instances share a list.
        realmSet$banners(new RealmList<>());
        realmSet$bgm("");
        realmSet$channel_bundleModels(new RealmList<>());
        realmSet$copyright("");
        realmSet$headline("");
        realmSet$headline_color("");
        realmSet$name("");
    }

    /**
     * Public accessors are final and only forward to the realmGet$/realmSet$ pair that a proxy
     * overrides; any logic added here would run on every access, managed or not.
     */
    public final int getId() {
        return realmGet$id();
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final String getHeadline() {
        return realmGet$headline();
    }

    public final void setHeadline(String headline) {
        realmSet$headline(headline);
    }

    public final String getBgm(){
        return realmGet$bgm();
    }

    public final void setBgm(String bgm){
        realmSet$bgm(bgm);
    }

    public final String getHeadline_color() {
        return realmGet$headline_color();
    }

    public final void setHeadline_color(String headline_color) {
        realmSet$headline_color(headline_color);
    }

    public final String getCopyright() {
        return realmGet$copyright();
    }

    public final void setCopyright(String copyright) {
        realmSet$copyright(copyright);
    }

    public final String getBadge(){
        return realmGet$badge();
    }

    public final void setBadge(String badge){
        realmSet$badge(badge);
    }

    public final ImageModel getMain_img_url() {
        return realmGet$main_img_url();
    }

    public final void setMain_img_url(ImageModel main_img_url) {
        realmSet$main_img_url(main_img_url);
    }

    public final Channel_IconModel getIcon() {
        return realmGet$icon();
    }

    public final void setIcon(Channel_IconModel icon) {
        realmSet$icon(icon);
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this channel's banners.
     * On a managed object that needs an open write transaction.
     */
    public final RealmList<Channel_BannerModel> getBanners() {
        return realmGet$banners();
    }

    public final void setBanners(RealmList<Channel_BannerModel> banners) {
        realmSet$banners(banners);
    }

    public final RealmList<Channel_BundleModel> getChannel_bundleModels() {
        return realmGet$channel_bundleModels();
    }

    public final void setChannel_bundleModels(RealmList<Channel_BundleModel> channel_bundleModels) {
        realmSet$channel_bundleModels(channel_bundleModels);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$headline() {
        return headline;
    }

    @Override
    public void realmSet$headline(String headline) {
        this.headline = headline;
    }

    @Override
    public String realmGet$bgm() {
        return bgm;
    }

    @Override
    public void realmSet$bgm(String bgm) {
        this.bgm = bgm;
    }

    @Override
    public String realmGet$headline_color() {
        return headline_color;
    }

    @Override
    public void realmSet$headline_color(String headline_color) {
        this.headline_color = headline_color;
    }

    @Override
    public String realmGet$copyright() {
        return copyright;
    }

    @Override
    public void realmSet$copyright(String copyright) {
        this.copyright = copyright;
    }

    @Override
    public String realmGet$badge() {
        return badge;
    }

    @Override
    public void realmSet$badge(String badge) {
        this.badge = badge;
    }

    @Override
    public ImageModel realmGet$main_img_url() {
        return main_img_url;
    }

    @Override
    public void realmSet$main_img_url(ImageModel main_img_url) {
        this.main_img_url = main_img_url;
    }

    @Override
    public Channel_IconModel realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(Channel_IconModel icon) {
        this.icon = icon;
    }

    /**
     * The raw RealmList return type means the typed getters receive it through an unchecked
     * conversion to their element type.
     */
    @Override
    public RealmList realmGet$banners() {
        return banners;
    }

    @Override
    public void realmSet$banners(RealmList<Channel_BannerModel> banners) {
        this.banners = banners;
    }

    @Override
    public RealmList realmGet$channel_bundleModels() {
        return channel_bundleModels;
    }

    @Override
    public void realmSet$channel_bundleModels(RealmList<Channel_BundleModel> channel_bundleModels) {
        this.channel_bundleModels = channel_bundleModels;
    }
}
