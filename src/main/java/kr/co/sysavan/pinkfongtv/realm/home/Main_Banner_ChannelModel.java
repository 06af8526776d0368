/*
 * Wraps a single integer channel id as a Realm object that Main_BannerModel links to as its
 * channel. The getter and setter forward to the realmGet$/realmSet$ pair that a managed proxy
 * overrides.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxyInterface;

public class Main_Banner_ChannelModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxyInterface {
    /**
     * Not a primary key, and primitive, so it reads 0 until set.
     */
    private int channel_id;

    public Main_Banner_ChannelModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getChannel_id() {
        return realmGet$channel_id();
    }

    public final void setChannel_id(int channel_id) {
        realmSet$channel_id(channel_id);
    }

    @Override
    public int realmGet$channel_id() {
        return channel_id;
    }

    @Override
    public void realmSet$channel_id(int channel_id) {
        this.channel_id = channel_id;
    }
}
