/*
 * Keys a tab's configuration by a string uid and holds its ordered list of TabConfigOrder entries,
 * stored in the intro_videos column. Accessors go through realmGet$/realmSet$ so a managed proxy
 * can back them. After any proxy context is injected, orders starts as an empty list, but uid has
 * no default: getUid throws until setUid runs, and both setters reject null.
 */
package kr.co.sysavan.pinkfongtv.realm.config;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class TabConfigModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxyInterface {

    /**
     * String primary key that stays null until setUid is called.
     */
    @PrimaryKey
    private String uid;
    @RealmField(name = "intro_videos")
    private RealmList<TabConfigOrder> orders;

    public TabConfigModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$orders(new RealmList<>());
    }

    public final RealmList<TabConfigOrder> getOrders() {
        return realmGet$orders();
    }

    public final String getUid() {
        String str = realmGet$uid();
        // Returns the uid when present; a null uid makes the intrinsic throw
        // UninitializedPropertyAccessException, and the throw null below it is never reached.
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uid");
        throw null;
    }

    @Override
    public RealmList realmGet$orders() {
        return this.orders;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public void realmSet$orders(RealmList<TabConfigOrder> orders) {
        this.orders = orders;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    public final void setOrders(RealmList<TabConfigOrder> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$orders(realmList);
    }

    public final void setUid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$uid(str);
    }

}
