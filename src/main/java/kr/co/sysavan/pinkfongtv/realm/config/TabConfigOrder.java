/*
 * Pairs a video id with a sequence number as a Realm object, stored in the video_id and seq
 * columns; lists of these appear in TabConfigModel and ConfigModel. Both fields are plain ints
 * that default to 0, have no checks and accept any value, and accessors go through
 * realmGet$/realmSet$ for proxy use.
 */
package kr.co.sysavan.pinkfongtv.realm.config;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxyInterface;

public class TabConfigOrder extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxyInterface {

    @RealmField(name = "video_id")
    private int id;
    /**
     * Persisted as seq; nothing here sorts or validates it, so ordering a list by sequence is left
     * to whoever reads it.
     */
    @RealmField(name = "seq")
    private int sequence;

    public TabConfigOrder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getId() {
        return realmGet$id();
    }

    public final int getSequence() {
        return realmGet$sequence();
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$sequence() {
        return this.sequence;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$sequence(int sequence) {
        this.sequence = sequence;
    }

    public final void setId(int i) {
        realmSet$id(i);
    }

    public final void setSequence(int i) {
        realmSet$sequence(i);
    }

}
