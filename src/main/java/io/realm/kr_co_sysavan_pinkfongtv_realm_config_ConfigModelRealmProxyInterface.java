/*
 * Accessor pairs for the app configuration: intro videos, purchase popups and tab layouts.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel;
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel;

/**
 * Accessors of ConfigModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList realmGet$intros();
    public void realmSet$intros(RealmList<kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel> value);
    public RealmList realmGet$popups();
    public void realmSet$popups(RealmList<kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel> value);
    /**
     * tabs is a list of TabConfigModel, while tab is a single TabConfigModel link; both are kept.
     */
    public RealmList realmGet$tabs();
    public void realmSet$tabs(RealmList<kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel> value);
    public TabConfigModel realmGet$tab();
    public void realmSet$tab(TabConfigModel value);
    /**
     * watching and purchase are separate lists of TabConfigOrder entries, the same type
     * TabConfigModel uses for its orders.
     */
    public RealmList realmGet$watching();
    public void realmSet$watching(RealmList<kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder> value);
    public RealmList realmGet$purchase();
    public void realmSet$purchase(RealmList<kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder> value);
    /**
     * introVideo is one IntroVideoModel link, apart from the intros list.
     */
    public IntroVideoModel realmGet$introVideo();
    public void realmSet$introVideo(IntroVideoModel value);
}
