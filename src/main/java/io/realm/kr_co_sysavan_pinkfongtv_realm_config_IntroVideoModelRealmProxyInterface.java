/*
 * An id plus a single link to IntroVideoUrl, reached through the url accessors; ConfigModel lists
 * these in intros.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl;

/**
 * Accessors of IntroVideoModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public IntroVideoUrl realmGet$url();
    public void realmSet$url(IntroVideoUrl value);
}
