/*
 * Realm model with one string field. The getter and setter go through realmGet$ and realmSet$, so
 * on a managed object the Realm proxy subclass, which overrides them, reads and writes the
 * database instead of the field.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxyInterface;

/**
 * Banner of a home section; its type ("tab_pinkfong.vod", "tab_animation", ...) picks the banner
 * art and the tab it opens.
 */
public class Section_BannerModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxyInterface {
    private String type;

    public Section_BannerModel() {
        // A proxy instance gets its Realm context before the default is set, so that the default
        // goes through the proxy's setter.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type("");
    }

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
