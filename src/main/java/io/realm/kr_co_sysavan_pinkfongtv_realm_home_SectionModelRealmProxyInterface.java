/*
 * Declares getter and setter pairs for a section's banner, title icon, title, type, and its
 * channel and episode lists.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;
import kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel;

public interface kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxyInterface {
    Section_BannerModel realmGet$banner();

    /**
     * Channels and episodes are RealmList-typed to-many fields, while banner and title_icon each
     * hold a single linked model object.
     */
    RealmList<kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel> realmGet$channels();

    RealmList<kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel> realmGet$episodes();

    String realmGet$title();

    ImageModel realmGet$title_icon();

    String realmGet$type();

    void realmSet$banner(Section_BannerModel section_BannerModel);

    void realmSet$channels(RealmList<kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel> realmList);

    void realmSet$episodes(RealmList<kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel> realmList);

    void realmSet$title(String str);

    void realmSet$title_icon(ImageModel imageModel);

    void realmSet$type(String str);
}
