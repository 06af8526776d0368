/*
 * Holds a QR scheme and URL pair as a Realm object; the public accessors go through
 * realmGet$/realmSet$ so a managed proxy can serve them from storage. Both fields start as empty
 * strings once any proxy context is injected, and the public setters refuse null.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class Episode_QrModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface {

    private String qrScheme;
    private String qrUrl;

    public Episode_QrModel() {
        // On a proxy the context is set up first so the empty-string defaults below are written
        // through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$qrScheme("");
        realmSet$qrUrl("");
    }

    public final String getQrScheme() {
        return realmGet$qrScheme();
    }

    public final String getQrUrl() {
        return realmGet$qrUrl();
    }

    @Override
    public String realmGet$qrScheme() {
        return this.qrScheme;
    }

    @Override
    public String realmGet$qrUrl() {
        return this.qrUrl;
    }

    @Override
    public void realmSet$qrScheme(String qrScheme) {
        this.qrScheme = qrScheme;
    }

    @Override
    public void realmSet$qrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public final void setQrScheme(String str) {
        // Rejects null before storing, matching the empty-string default rather than leaving the
        // field null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$qrScheme(str);
    }

    public final void setQrUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$qrUrl(str);
    }

}
