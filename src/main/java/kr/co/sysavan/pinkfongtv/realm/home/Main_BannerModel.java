/*
 * Describes one main banner as a Realm object with a type string, a description, and single links
 * to its image, link target, app info, channel reference and date conditions. Each public accessor
 * forwards to a realmGet$/realmSet$ method, which a Realm-managed proxy overrides to read and
 * write the stored row. HomeTabModel holds these banners in its main_banners list. No field is a
 * primary key, so a banner has no id of its own here.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxyInterface;

public class Main_BannerModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxyInterface {
    private String type;

    /**
     * All five links start null because the constructor leaves them unset. Callers must check a
     * link before reading through it; e.g. getLink().getOk_url() on a fresh banner throws
     * NullPointerException.
     */
    private ImageModel banner_image;
    private LinkModel link;
    private App_InfoModel app_info;
    private Main_Banner_ChannelModel channel;
    private ConditionModel conditions;
    private String desc;

    public Main_BannerModel() {
        // Binds the Realm context when this is a generated proxy; plain construction leaves the
        // banner unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only desc and type are defaulted, to empty strings; every linked object is left null.
        realmSet$desc("");
        realmSet$type("");
    }

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    public final ImageModel getBanner_image() {
        return realmGet$banner_image();
    }

    public final void setBanner_image(ImageModel banner_image) {
        realmSet$banner_image(banner_image);
    }

    public final LinkModel getLink() {
        return realmGet$link();
    }

    public final void setLink(LinkModel link) {
        realmSet$link(link);
    }

    public final App_InfoModel getApp_info() {
        return realmGet$app_info();
    }

    public final void setApp_info(App_InfoModel app_info) {
        realmSet$app_info(app_info);
    }

    public final Main_Banner_ChannelModel getChannel() {
        return realmGet$channel();
    }

    public final void setChannel(Main_Banner_ChannelModel channel) {
        realmSet$channel(channel);
    }

    /**
     * Returns the linked ConditionModel, whose start and end dates are themselves null until set.
     */
    public final ConditionModel getConditions(){
        return realmGet$conditions();
    }

    public final void setConditions(ConditionModel conditions){
        realmSet$conditions(conditions);
    }

    public final String getDesc(){
        return realmGet$desc();
    }

    public final void setDesc(String desc){
        realmSet$desc(desc);
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public ImageModel realmGet$banner_image() {
        return banner_image;
    }

    @Override
    public void realmSet$banner_image(ImageModel banner_image) {
        this.banner_image = banner_image;
    }

    @Override
    public LinkModel realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(LinkModel link) {
        this.link = link;
    }

    @Override
    public App_InfoModel realmGet$app_info() {
        return app_info;
    }

    @Override
    public void realmSet$app_info(App_InfoModel app_info) {
        this.app_info = app_info;
    }

    @Override
    public Main_Banner_ChannelModel realmGet$channel() {
        return channel;
    }

    @Override
    public void realmSet$channel(Main_Banner_ChannelModel channel) {
        this.channel = channel;
    }

    @Override
    public ConditionModel realmGet$conditions() {
        return conditions;
    }

    @Override
    public void realmSet$conditions(ConditionModel conditions) {
        this.conditions = conditions;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }
}
