/*
 * Holds an image's file string and colour string as a Realm object that HomeChannelModel and
 * Main_BannerModel link to. Getters and setters forward to the realmGet$/realmSet$ pair so a
 * managed proxy can serve them from the database.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxyInterface;

public class ImageModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxyInterface {
    private String file;
    private String color;

    public ImageModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both strings default to empty, so an unmanaged image reads as having no file and no
        // colour rather than null.
        realmSet$color("");
        realmSet$file("");
    }

    public final String getFile() {
        return realmGet$file();
    }

    public final void setFile(String file) {
        realmSet$file(file);
    }

    public final String getColor() {
        return realmGet$color();
    }

    public final void setColor(String color) {
        realmSet$color(color);
    }

    @Override
    public String realmGet$file() {
        return file;
    }

    @Override
    public void realmSet$file(String file) {
        this.file = file;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }
}
