/*
 * Two string accessor pairs, app_scheme and store_appid, reached from Main_BannerModel through its
 * app_info link.
 */
package io.realm;


/**
 * Accessors of App_InfoModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxyInterface {
    public String realmGet$app_scheme();
    public void realmSet$app_scheme(String value);
    public String realmGet$store_appid();
    public void realmSet$store_appid(String value);
}
