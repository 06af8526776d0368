/*
 * Describes a purchase popup as a Realm object keyed by id: a title, an action URI, a Thumbnail
 * and a list of tab uid strings. Public accessors forward to realmGet$/realmSet$ so a managed
 * proxy can read and write stored columns. The constructor injects any proxy context, then sets
 * title and uri to empty strings and tabs to an empty list; thumbnail has no default, so
 * getThumbnail throws until setThumbnail has run. All public setters except setId reject null.
 */
package kr.co.sysavan.pinkfongtv.realm.config;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class PurchasePopupModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxyInterface {

    @PrimaryKey
    private int id;
    /**
     * Persisted under the column name tabUids while Java code keeps the name tabs.
     */
    @RealmField(name = "tabUids")
    private RealmList<String> tabs;
    private Thumbnail thumbnail;
    private String title;
    /**
     * Persisted as action_uri; defaults to the empty string.
     */
    @RealmField(name = "action_uri")
    private String uri;

    public PurchasePopupModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title("");
        realmSet$tabs(new RealmList<>());
        realmSet$uri("");
    }

    public final int getId() {
        return realmGet$id();
    }

    public final RealmList<String> getTabs() {
        return realmGet$tabs();
    }

    public final Thumbnail getThumbnail() {
        Thumbnail thumbnail = realmGet$thumbnail();
        // A null thumbnail means it was never set; the else branch throws
        // UninitializedPropertyAccessException, and the trailing throw null is never reached.
        if (thumbnail != null) {
            return thumbnail;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
            throw null;
        }
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getUri() {
        return realmGet$uri();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$tabs() {
        return tabs;
    }

    @Override
    public Thumbnail realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uri() {
        return uri;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$tabs(RealmList<String> tabs) {
        this.tabs = tabs;
    }

    @Override
    public void realmSet$thumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uri(String uri) {
        this.uri = uri;
    }

    public final void setId(int i) {
        realmSet$id(i);
    }

    public final void setTabs(RealmList<String> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$tabs(realmList);
    }

    public final void setThumbnail(Thumbnail thumbnail2) {
        // Rejecting null keeps a thumbnail, once set, from becoming unset through this setter.
        Intrinsics.checkNotNullParameter(thumbnail2, "<set-?>");
        realmSet$thumbnail(thumbnail2);
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$title(str);
    }

    public final void setUri(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$uri(str);
    }

}
