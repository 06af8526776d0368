/*
 * start_date and end_date are stored as strings, so any parsing or comparing of dates is up to the
 * caller.
 */
package io.realm;


/**
 * Accessors of ConditionModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxyInterface {
    public String realmGet$end_date();
    public void realmSet$end_date(String value);
    public String realmGet$start_date();
    public void realmSet$start_date(String value);
}
