/*
 * Holds two strings, high and medium, as a Realm object referenced by IntroVideoModel's url field.
 * Accessors route through realmGet$/realmSet$ so a managed proxy can serve them; the constructor
 * injects any proxy context and then sets both to empty strings.
 */
package kr.co.sysavan.pinkfongtv.realm.config;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class IntroVideoUrl extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxyInterface {

    private String high;
    private String medium;

    public IntroVideoUrl() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$high("");
        realmSet$medium("");
    }

    public final String getHigh() {
        return realmGet$high();
    }

    public final String getMedium() {
        return realmGet$medium();
    }

    @Override
    public String realmGet$high() {
        return this.high;
    }

    @Override
    public String realmGet$medium() {
        return this.medium;
    }

    @Override
    public void realmSet$high(String high) {
        this.high = high;
    }

    @Override
    public void realmSet$medium(String medium) {
        this.medium = medium;
    }

    public final void setHigh(String str) {
        // Throws on null, so through this setter high stays a string, possibly empty.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$high(str);
    }

    public final void setMedium(String str) {
        // Same null rule as setHigh; an empty string is the value a fresh object starts with.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$medium(str);
    }

}
