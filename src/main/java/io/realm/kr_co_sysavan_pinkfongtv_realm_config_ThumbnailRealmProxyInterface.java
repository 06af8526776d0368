/*
 * Declares a getter and setter for each of the three string fields, so static helpers can read and
 * write any object cast to this type.
 */
package io.realm;

public interface kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface {
    public String realmGet$small();
    public void realmSet$small(String value);
    public String realmGet$medium();
    public void realmSet$medium(String value);
    public String realmGet$large();
    public void realmSet$large(String value);
}
