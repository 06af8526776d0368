/*
 * Accessor pairs for a purchase popup's id, title, uri, thumbnail link and tabs.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.config.Thumbnail;

/**
 * Accessors of PurchasePopupModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList realmGet$tabs();
    /**
     * tabs is a RealmList of plain strings, not of model objects like the other lists here.
     */
    public void realmSet$tabs(RealmList<String> value);
    public Thumbnail realmGet$thumbnail();
    public void realmSet$thumbnail(Thumbnail value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$uri();
    public void realmSet$uri(String value);
}
