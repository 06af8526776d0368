/*
 * Lets Realm reach a bundle's id, name and episode list through accessor calls rather than field
 * reads.
 */
package io.realm;


/**
 * Accessors of BundleModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxyInterface {
    /**
     * There is no setter: Realm fills a RealmResults field from the objects that link here, so it
     * cannot be assigned.
     */
    public RealmResults realmGet$channelBundles();
    public RealmList realmGet$episodes();
    public void realmSet$episodes(RealmList<kr.co.sysavan.pinkfongtv.realm.EpisodeModel> value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
