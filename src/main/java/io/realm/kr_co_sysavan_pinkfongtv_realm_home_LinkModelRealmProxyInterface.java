/*
 * An ok_url string and an isUse_webview flag, reached from Main_BannerModel through its link
 * accessors.
 */
package io.realm;


/**
 * Accessors of LinkModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxyInterface {
    public boolean realmGet$isUse_webview();
    public void realmSet$isUse_webview(boolean value);
    public String realmGet$ok_url();
    public void realmSet$ok_url(String value);
}
