/*
 * Gathers stored configuration in one Realm object keyed by id: lists of tab configs, intro videos
 * and purchase popups, plus a single tab config, its watching and purchase orderings and one intro
 * video. Every public getter and setter forwards to a realmGet$/realmSet$ accessor so a managed
 * proxy can read and write the stored row instead of the fields. The constructor injects any proxy
 * context, then fills tabs, intros and popups with empty lists; watching, purchase, tab and
 * introVideo get no default and their setters accept null, while the three list setters reject it.
 */
package kr.co.sysavan.pinkfongtv.realm.config;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class ConfigModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxyInterface {

    /**
     * Primary key with no default, so a config whose id is never assigned keeps 0.
     */
    @PrimaryKey
    private int id;
    /**
     * intros, popups and tabs are kept non-null: the constructor gives each an empty list and
     * their public setters throw on null.
     */
    private RealmList<IntroVideoModel> intros;
    private RealmList<PurchasePopupModel> popups;
    private RealmList<TabConfigModel> tabs;
    /**
     * The main menu's tab config and the orders of its watching and purchase videos, and the intro
     * video, as RemoteConfigLoader stores them. All four may be null.
     */
    private TabConfigModel tab;
    /**
     * Unlike the three lists above, watching and purchase are left null by the constructor and may
     * be set to null, so callers check before iterating.
     */
    private RealmList<TabConfigOrder> watching;
    private RealmList<TabConfigOrder> purchase;
    private IntroVideoModel introVideo;

    public ConfigModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Applied after the context injection above, so on a proxy these empty lists are written
        // through it rather than to the plain fields.
        realmSet$tabs(new RealmList<>());
        realmSet$intros(new RealmList<>());
        realmSet$popups(new RealmList<>());
    }

    public final int getId() {
        return realmGet$id();
    }

    public final RealmList<IntroVideoModel> getIntros() {
        return realmGet$intros();
    }

    public final RealmList<PurchasePopupModel> getPopups() {
        return realmGet$popups();
    }

    public final RealmList<TabConfigModel> getTabs() {
        return realmGet$tabs();
    }

    public final TabConfigModel getTab() {
        return realmGet$tab();
    }

    public final RealmList<TabConfigOrder> getWatching() {
        return realmGet$watching();
    }

    public final RealmList<TabConfigOrder> getPurchase() {
        return realmGet$purchase();
    }

    public final IntroVideoModel getIntroVideo() {
        return realmGet$introVideo();
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$intros() {
        return this.intros;
    }

    @Override
    public RealmList realmGet$popups() {
        return this.popups;
    }

    @Override
    public RealmList realmGet$tabs() {
        return this.tabs;
    }

    @Override
    public TabConfigModel realmGet$tab() {
        return this.tab;
    }

    @Override
    public RealmList realmGet$watching() {
        return this.watching;
    }

    @Override
    public RealmList realmGet$purchase() {
        return this.purchase;
    }

    @Override
    public IntroVideoModel realmGet$introVideo() {
        return this.introVideo;
    }

    /**
     * Setters for the nullable fields store whatever they receive, null included.
     */
    @Override
    public void realmSet$tab(TabConfigModel tab) {
        this.tab = tab;
    }

    @Override
    public void realmSet$watching(RealmList<TabConfigOrder> watching) {
        this.watching = watching;
    }

    @Override
    public void realmSet$purchase(RealmList<TabConfigOrder> purchase) {
        this.purchase = purchase;
    }

    @Override
    public void realmSet$introVideo(IntroVideoModel introVideo) {
        this.introVideo = introVideo;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$intros(RealmList<IntroVideoModel> intros) {
        this.intros = intros;
    }

    @Override
    public void realmSet$popups(RealmList<PurchasePopupModel> popups) {
        this.popups = popups;
    }

    @Override
    public void realmSet$tabs(RealmList<TabConfigModel> tabs) {
        this.tabs = tabs;
    }

    public final void setId(int i) {
        realmSet$id(i);
    }

    /**
     * Throws on null so intros never drops back to null through this path.
     */
    public final void setIntros(RealmList<IntroVideoModel> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$intros(realmList);
    }

    public final void setPopups(RealmList<PurchasePopupModel> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$popups(realmList);
    }

    public final void setTabs(RealmList<TabConfigModel> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$tabs(realmList);
    }

    /**
     * Accepts null, after which getTab returns null.
     */
    public final void setTab(TabConfigModel tab) {
        realmSet$tab(tab);
    }

    public final void setWatching(RealmList<TabConfigOrder> realmList) {
        realmSet$watching(realmList);
    }

    /**
     * No null check, unlike setTabs: passing null leaves getPurchase returning null.
     */
    public final void setPurchase(RealmList<TabConfigOrder> realmList) {
        realmSet$purchase(realmList);
    }

    public final void setIntroVideo(IntroVideoModel introVideo) {
        realmSet$introVideo(introVideo);
    }
}
