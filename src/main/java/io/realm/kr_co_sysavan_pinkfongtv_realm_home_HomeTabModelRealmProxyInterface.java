/*
 * Accessor pairs for a home tab's id and two lists: main banners and sections.
 */
package io.realm;


/**
 * Accessors of HomeTabModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * Both setters replace the whole list, of Main_BannerModel and of SectionModel links.
     */
    public RealmList realmGet$main_banners();
    public void realmSet$main_banners(RealmList<kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel> value);
    public RealmList realmGet$sections();
    public void realmSet$sections(RealmList<kr.co.sysavan.pinkfongtv.realm.home.SectionModel> value);
}
