/*
 * Realm object for a channel icon with a colour string and a file string, both defaulting to
 * empty; ChannelModel refers to at most one through its icon field. Accessors go through
 * realmGet$/realmSet$ so a Realm proxy can serve managed objects from the database.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class Channel_IconModel extends RealmObject
    implements kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxyInterface{

    private String color;
    private String file;

    public Channel_IconModel() {
    
        // Binds the proxy context before the defaults are written through its setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    
        realmSet$color("");
        realmSet$file("");
    }
    
    public final String getColor() {
        return realmGet$color();
    }
    
    public final String getFile() {
        return realmGet$file();
    }

    /**
     * Plain-field read for unmanaged icons; a managed proxy overrides it.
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
    public void realmSet$color(String string) {
        this.color = string;
    }

    @Override
    public void realmSet$file(String string) {
        this.file = string;
    }

    /**
     * Rejects null; an empty string is the way to blank a value.
     */
    public final void setColor(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$color(string);
    }

    public final void setFile(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$file(string);
    }

}
