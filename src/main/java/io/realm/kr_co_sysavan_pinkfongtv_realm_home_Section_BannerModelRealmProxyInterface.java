/*
 * A single string accessor pair, type; a proxy overrides both to read and write it.
 */
package io.realm;

/**
 * Accessors of Section_BannerModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
}
