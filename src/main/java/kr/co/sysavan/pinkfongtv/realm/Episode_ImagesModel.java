/*
 * Stores three strings, color, file and i_type, as a Realm object whose public getters and setters
 * forward to the realmGet$/realmSet$ accessors, so a managed proxy subclass can redirect them to
 * stored data. The constructor first injects the proxy context when the instance is a proxy, then
 * sets each field to an empty string, and the public setters reject null.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class Episode_ImagesModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxyInterface {

    private String color;
    private String file;
    private String i_type;

    public Episode_ImagesModel() {
        // The context is injected before the default setters below, because on a proxy those
        // setters write through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Empty strings rather than null, so getColor, getFile and getI_type return a string on a
        // fresh object.
        realmSet$color("");
        realmSet$file("");
        realmSet$i_type("");
    }

    public final String getColor() {
        return realmGet$color();
    }

    public final String getFile() {
        return realmGet$file();
    }

    public final String getI_type() {
        return realmGet$i_type();
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$file() {
        return file;
    }

    @Override
    public String realmGet$i_type() {
        return i_type;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$file(String file) {
        this.file = file;
    }

    @Override
    public void realmSet$i_type(String i_type) {
        this.i_type = i_type;
    }

    public final void setColor(String str) {
        // Throws if str is null; realmSet$color itself accepts null, so only this wrapper keeps
        // the field non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$color(str);
    }

    public final void setFile(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$file(str);
    }

    public final void setI_type(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$i_type(str);
    }

}
