/*
 * Accessor pairs for a home banner: two strings, desc and type, and five single links to other
 * models.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel;
import kr.co.sysavan.pinkfongtv.realm.home.ConditionModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;
import kr.co.sysavan.pinkfongtv.realm.home.LinkModel;
import kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel;

/**
 * Accessors of Main_BannerModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxyInterface {
    /**
     * app_info, banner_image, channel, conditions and link each return one linked object, not a
     * list, so a banner has at most one of each.
     */
    public App_InfoModel realmGet$app_info();
    public void realmSet$app_info(App_InfoModel value);
    public ImageModel realmGet$banner_image();
    public void realmSet$banner_image(ImageModel value);
    public Main_Banner_ChannelModel realmGet$channel();
    public void realmSet$channel(Main_Banner_ChannelModel value);
    /**
     * conditions holds start and end dates as strings in ConditionModel.
     */
    public ConditionModel realmGet$conditions();
    public void realmSet$conditions(ConditionModel value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public LinkModel realmGet$link();
    public void realmSet$link(LinkModel value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
