/*
 * Stores a banner link's ok_url string and a flag for whether to use a web view, as a Realm object
 * that Main_BannerModel links to. Accessors go through the realmGet$/realmSet$ pair that a managed
 * proxy overrides.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxyInterface;

public class LinkModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxyInterface {
    private String ok_url;
    /**
     * The flag is primitive, so it starts false; only ok_url gets an explicit default in the
     * constructor.
     */
    private boolean isUse_webview;
    public LinkModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ok_url("");
    }

    public final String getOk_url(){
        return realmGet$ok_url();
    }

    public final void setOk_url(String ok_url){
        realmSet$ok_url(ok_url);
    }

    /**
     * The getter keeps the field's is-prefix and the setter drops it: setUse_webview(true) stores
     * true through realmSet$isUse_webview.
     */
    public final boolean isUse_webview(){
        return realmGet$isUse_webview();
    }

    public final void setUse_webview(boolean isUse_webview){
        realmSet$isUse_webview(isUse_webview);
    }

    @Override
    public String realmGet$ok_url() {
        return ok_url;
    }

    @Override
    public void realmSet$ok_url(String ok_url) {
        this.ok_url = ok_url;
    }

    @Override
    public boolean realmGet$isUse_webview() {
        return isUse_webview;
    }

    @Override
    public void realmSet$isUse_webview(boolean isUse_webview) {
        this.isUse_webview = isUse_webview;
    }
}
