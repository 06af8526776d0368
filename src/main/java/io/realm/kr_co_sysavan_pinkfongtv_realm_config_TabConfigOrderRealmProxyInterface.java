/*
 * Two int accessor pairs, id and sequence, held in ConfigModel's watching and purchase lists and
 * in TabConfigModel's orders.
 */
package io.realm;


/**
 * Accessors of TabConfigOrder that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$sequence();
    public void realmSet$sequence(int value);
}
