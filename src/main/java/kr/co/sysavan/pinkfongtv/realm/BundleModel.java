/*
 * Realm entity for a bundle keyed by id, holding an ordered list of episodes and a name, and
 * exposing the Channel_BundleModel rows that point at it. Every getter and setter goes through the
 * realmGet$/realmSet$ accessors, which Realm's generated proxy overrides so managed objects read
 * and write the database while unmanaged ones use the plain fields.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class BundleModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxyInterface{

    /**
     * Primary key, so ids must be unique among stored bundles.
     */
    @PrimaryKey
    private int id;
    private RealmList<EpisodeModel> episodes;
    private String name;

    /**
     * Back-link filled by Realm from every Channel_BundleModel whose bundle field points here;
     * renaming that field breaks it, and it stays null on unmanaged instances.
     */
    @LinkingObjects("bundle")
    private final RealmResults<Channel_BundleModel> channelBundles = null;
    
    public BundleModel() {
        // Must run first so a proxy's context is bound before the realmSet$ calls below go through
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Defaults keep the non-null getters from handing out null on a fresh object.
        realmSet$episodes(new RealmList());
        realmSet$name("");
    }

    /**
     * Returns null for an unmanaged bundle, since only Realm populates this field.
     */
    public final RealmResults<Channel_BundleModel> getChannelBundles() {
        RealmResults realmResults1 = realmGet$channelBundles();
        RealmResults realmResults = realmResults1;
        return realmResults;
    }

    public final RealmList<EpisodeModel> getEpisodes() {
        RealmList realmList1 = realmGet$episodes();
        RealmList realmList = realmList1;
        return realmList;
    }

    public final int getId() {
       return realmGet$id();
    }
    
    public final String getName() {
        return realmGet$name();
    }

    @Override
    public RealmResults realmGet$channelBundles() {
        return this.channelBundles;
    }

    @Override
    public RealmList realmGet$episodes() {
        return this.episodes;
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
    public void realmSet$episodes(RealmList<EpisodeModel> realmList) {
        this.episodes = realmList;
    }

    @Override
    public void realmSet$id(int i) {
        this.id = i;
    }

    @Override
    public void realmSet$name(String string) {
        this.name = string;
    }

    public final void setEpisodes(RealmList<EpisodeModel> realmList) {
        // Null is rejected with an exception before anything is stored.
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$episodes(realmList);
    }

    public final void setId(int n) {
        realmSet$id(n);
    }

    public final void setName(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$name(string);
    }
}
