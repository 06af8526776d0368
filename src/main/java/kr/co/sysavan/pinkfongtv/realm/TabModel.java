/*
 * Describes a tab as a Realm object keyed by an integer id, with a name, a uid and an ordered list
 * of ChannelModel entries. Public getters and setters forward to realmGet$/realmSet$ so a managed
 * proxy can back them with stored data. The constructor injects any proxy context and then gives
 * channels an empty list and name and uid empty strings; id keeps Java's default of 0.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class TabModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxyInterface {

    private RealmList<ChannelModel> channels;

    /**
     * Primary key, so ids must be unique among stored tabs; an id never set stays 0.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String uid;

    public TabModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Channels starts as an empty list so getChannels can be iterated or appended to without a
        // null check.
        realmSet$channels(new RealmList<>());
        realmSet$name("");
        realmSet$uid("");
    }

    public final RealmList<ChannelModel> getChannels() {
        return realmGet$channels();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getUid() {
        return realmGet$uid();
    }

    @Override
    public RealmList realmGet$channels() {
        return this.channels;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public void realmSet$channels(RealmList<ChannelModel> channels) {
        this.channels = channels;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    public final void setChannels(RealmList<ChannelModel> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$channels(realmList);
    }

    /**
     * No range check: any int, including 0 or negatives, becomes the key.
     */
    public final void setId(int i) {
        realmSet$id(i);
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$name(str);
    }

    public final void setUid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$uid(str);
    }

}
