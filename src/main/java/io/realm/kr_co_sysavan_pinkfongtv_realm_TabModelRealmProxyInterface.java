/*
 * Accessor pairs for a tab's id, name, uid and channel list.
 */
package io.realm;


/**
 * Accessors of TabModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxyInterface {
    /**
     * channels is a RealmList of ChannelModel links; the setter replaces which channels the tab
     * holds.
     */
    public RealmList realmGet$channels();
    public void realmSet$channels(RealmList<kr.co.sysavan.pinkfongtv.realm.ChannelModel> value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
}
