/*
 * A uid string and a list of TabConfigOrder objects; ConfigModel holds these both in its tabs list
 * and as its single tab.
 */
package io.realm;


/**
 * Accessors of TabConfigModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxyInterface {
    public RealmList realmGet$orders();
    public void realmSet$orders(RealmList<kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder> value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
}
