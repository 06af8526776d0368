/*
 * Joins one BundleModel to a channel with an isPlayable flag; the bundle is a to-one link and the
 * flag a boolean.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.BundleModel;

/**
 * Accessors of Channel_BundleModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxyInterface {
    public BundleModel realmGet$bundle();
    public void realmSet$bundle(BundleModel value);
    public boolean realmGet$isPlayable();
    public void realmSet$isPlayable(boolean value);
}
