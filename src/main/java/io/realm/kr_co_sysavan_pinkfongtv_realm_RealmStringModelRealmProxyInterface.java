/*
 * A single string accessor pair, val; the object holds nothing else.
 */
package io.realm;


/**
 * Accessors of RealmStringModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxyInterface {
    public String realmGet$val();
    public void realmSet$val(String value);
}
