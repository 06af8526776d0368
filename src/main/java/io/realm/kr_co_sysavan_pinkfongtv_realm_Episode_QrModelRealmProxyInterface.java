/*
 * Accessor contract for the two string columns, shared by model and proxy.
 */
package io.realm;

public interface kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface {
    public String realmGet$qrScheme();
    public void realmSet$qrScheme(String value);
    public String realmGet$qrUrl();
    public void realmSet$qrUrl(String value);
}
