/*
 * Declares the int getter and setter for channel_id that proxies implement.
 */
package io.realm;

public interface kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxyInterface {
    int realmGet$channel_id();

    void realmSet$channel_id(int i);
}
