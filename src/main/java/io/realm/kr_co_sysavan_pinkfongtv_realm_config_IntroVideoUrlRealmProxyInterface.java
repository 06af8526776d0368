/*
 * Two string accessor pairs, high and medium, held by IntroVideoModel through its url link.
 */
package io.realm;


/**
 * Accessors of IntroVideoUrl that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxyInterface {
    public String realmGet$high();
    public void realmSet$high(String value);
    public String realmGet$medium();
    public void realmSet$medium(String value);
}
