/*
 * Realm object for a channel banner holding three strings, a colour, a file and a url, each
 * defaulting to empty. It has no primary key, so rows are reached through the ChannelModel banners
 * lists that contain them rather than by key lookup or upsert. Accessors go through
 * realmGet$/realmSet$ so Realm's proxy can back managed objects with the database.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class Channel_BannerModel extends RealmObject
    implements kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxyInterface{


    private String color;
    private String file;
    private String url;
    
    public Channel_BannerModel() {
        // Runs before the defaults below so a proxy's setters write into its bound row.
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy)this).realm$injectObjectContext();

        // Empty strings rather than null, matching the getters' non-null contract.
        realmSet$color("");
        realmSet$file("");
        realmSet$url("");
    }
    
    public final String getColor() {
        return realmGet$color();
    }
    
    public final String getFile() {
        return realmGet$file();
    }
    
    public final String getUrl() {
        return realmGet$url();
    }

    /**
     * Plain-field reads for unmanaged banners; a managed proxy overrides these to read its row.
     */
    @Override
    public String realmGet$color() {
        return this.color;
    }

    @Override
    public String realmGet$file() {
        return this.file;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$color(String string) {
        this.color = string;
    }

    @Override
    public void realmSet$file(String string) {
        this.file = string;
    }

    @Override
    public void realmSet$url(String string) {
        this.url = string;
    }

    /**
     * Rejects null with an exception; the realmSet$ accessors themselves store whatever they
     * receive.
     */
    public final void setColor(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$color(string);
    }

    public final void setFile(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$file(string);
    }

    public final void setUrl(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$url(string);
    }
}
