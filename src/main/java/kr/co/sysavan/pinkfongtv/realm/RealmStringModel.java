/*
 * Wraps one string, val, in a Realm object whose accessors route through realmGet$/realmSet$ for
 * proxy use. Unlike the other models here, val has no default and setVal accepts null, so getVal
 * may return null.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxyInterface;

public class RealmStringModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxyInterface {

    private String val;

    public RealmStringModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getVal() {
        return realmGet$val();
    }

    @Override
    public String realmGet$val() {
        return this.val;
    }

    @Override
    public void realmSet$val(String val) {
        this.val = val;
    }

    public final void setVal(String str) {
        realmSet$val(str);
    }

}
