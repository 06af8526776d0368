/*
 * Accessor pairs for a channel's strings, its id, its icon and main image links, and its banner
 * and bundle lists.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.Channel_IconModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;

/**
 * Accessors of ChannelModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxyInterface {
    public String realmGet$badge();
    public void realmSet$badge(String value);
    /**
     * Banners and bundle entries are RealmList links to other model objects; the setters replace
     * the whole list.
     */
    public RealmList realmGet$banners();
    public void realmSet$banners(RealmList<kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel> value);
    public String realmGet$bgm();
    public void realmSet$bgm(String value);
    public RealmList realmGet$channel_bundleModels();
    public void realmSet$channel_bundleModels(RealmList<kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel> value);
    public String realmGet$copyright();
    public void realmSet$copyright(String value);
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public String realmGet$headline_color();
    public void realmSet$headline_color(String value);
    /**
     * icon is a single link to a Channel_IconModel, which holds color and file strings.
     */
    public Channel_IconModel realmGet$icon();
    public void realmSet$icon(Channel_IconModel value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * Despite the name, main_img_url returns an ImageModel link, not a string.
     */
    public ImageModel realmGet$main_img_url();
    public void realmSet$main_img_url(ImageModel value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Getter only, like every RealmResults accessor here: these are the objects linking to this
     * channel.
     */
    public RealmResults realmGet$tabs();
}
