/*
 * Pairs an integer id, used as the Realm primary key, with an IntroVideoUrl holding the video's
 * strings. Accessors route through realmGet$/realmSet$ for proxy use. url has no default, so it is
 * null until setUrl runs, and getUrl throws UninitializedPropertyAccessException if read before
 * then.
 */
package kr.co.sysavan.pinkfongtv.realm.config;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class IntroVideoModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxyInterface {

    @PrimaryKey
    private int id;
    private IntroVideoUrl url;

    public IntroVideoModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getId() {
        return realmGet$id();
    }

    public final IntroVideoUrl getUrl() {
        IntroVideoUrl introVideoUrl = realmGet$url();
        // Null means setUrl was never called; the Kotlin intrinsic throws, and the throw null
        // after it only ends the branch for Java's flow rules since that line is never reached.
        if (introVideoUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        return introVideoUrl;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public IntroVideoUrl realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$url(IntroVideoUrl url) {
        this.url = url;
    }

    public final void setId(int i) {
        realmSet$id(i);
    }

    public final void setUrl(IntroVideoUrl introVideoUrl) {
        // Refuses null, so once set, url cannot go back to the uninitialized state through this
        // setter.
        Intrinsics.checkNotNullParameter(introVideoUrl, "<set-?>");
        realmSet$url(introVideoUrl);
    }

}
