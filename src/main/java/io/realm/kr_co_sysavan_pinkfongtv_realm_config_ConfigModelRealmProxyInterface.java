package io.realm;


/**
 * Accessors of ConfigModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList realmGet$intros();
    public void realmSet$intros(RealmList value);
    public RealmList realmGet$popups();
    public void realmSet$popups(RealmList value);
    public RealmList realmGet$tabs();
    public void realmSet$tabs(RealmList value);
}
