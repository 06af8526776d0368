/*
 * Holds two strings, a store app id and an app scheme, for a Realm object that Main_BannerModel
 * links to as its app info. The public getters and setters route through the realmGet$/realmSet$
 * pairs. A managed Realm proxy overrides those pairs to read and write the database, while an
 * unmanaged instance uses the plain fields.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxyInterface;

public class App_InfoModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxyInterface {
    private String store_appid;
    private String app_scheme;

    public App_InfoModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both strings start empty, so an unmanaged instance returns "" rather than null until a
        // setter passes null.
        realmSet$app_scheme("");
        realmSet$store_appid("");
    }

    public final String getApp_scheme() {
        return realmGet$app_scheme();
    }

    public final void setApp_scheme(String app_scheme) {
        realmSet$app_scheme(app_scheme);
    }

    public final String getStore_appid() {
        return realmGet$store_appid();
    }

    public final void setStore_appid(String store_appid) {
        realmSet$store_appid(store_appid);
    }

    @Override
    public String realmGet$app_scheme() {
        return app_scheme;
    }

    @Override
    public void realmSet$app_scheme(String app_scheme) {
        this.app_scheme = app_scheme;
    }

    @Override
    public String realmGet$store_appid() {
        return store_appid;
    }

    @Override
    public void realmSet$store_appid(String store_appid) {
        this.store_appid = store_appid;
    }
}
