/*
 * Holds three strings, small, medium and large, as a Realm object referenced by
 * PurchasePopupModel. Public accessors forward to realmGet$/realmSet$ so a managed proxy can read
 * and write stored values. The constructor injects any proxy context first and then sets all three
 * to empty strings, and the public setters reject null, so code using them sees a string for each
 * size.
 */
package kr.co.sysavan.pinkfongtv.realm.config;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class Thumbnail extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxyInterface {

    private String large;
    private String medium;
    private String small;

    public Thumbnail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults run after the injection so that on a proxy they are written through its
        // context.
        realmSet$small("");
        realmSet$medium("");
        realmSet$large("");
    }

    public final String getLarge() {
        return realmGet$large();
    }

    public final String getMedium() {
        return realmGet$medium();
    }

    public final String getSmall() {
        return realmGet$small();
    }

    @Override
    public String realmGet$large() {
        return this.large;
    }

    @Override
    public String realmGet$medium() {
        return this.medium;
    }

    @Override
    public String realmGet$small() {
        return this.small;
    }

    @Override
    public void realmSet$large(String large) {
        this.large = large;
    }

    @Override
    public void realmSet$medium(String medium) {
        this.medium = medium;
    }

    @Override
    public void realmSet$small(String small) {
        this.small = small;
    }

    public final void setLarge(String str) {
        // Throws on null; an empty string is the way to clear a size through this setter.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$large(str);
    }

    public final void setMedium(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$medium(str);
    }

    public final void setSmall(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$small(str);
    }

}
