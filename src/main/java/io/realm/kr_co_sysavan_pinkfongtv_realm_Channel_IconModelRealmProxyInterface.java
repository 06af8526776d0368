/*
 * Two string accessor pairs, color and file; ChannelModel and HomeChannelModel hold one through
 * their icon link.
 */
package io.realm;


/**
 * Accessors of Channel_IconModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxyInterface {
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
}
