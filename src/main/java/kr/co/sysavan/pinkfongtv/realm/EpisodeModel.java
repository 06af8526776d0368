/*
 * Realm entity for one episode keyed by id, with an indexed required uuid, type and number
 * strings, a title, free and promote flags, an optional QR model and an ordered list of image
 * models. Bundles that include the episode come back through a back-link on BundleModel's episodes
 * list. The class also holds a process-wide AtomicInteger, created lazily on first access by
 * MaxDownloadedIndexProvider from the largest stored downloadedIndex, and exposed through a static
 * accessor. Each getter and setter routes through a realmGet$/realmSet$ pair that Realm's proxy
 * overrides for managed objects.
 */
package kr.co.sysavan.pinkfongtv.realm;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxyInterface;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public class EpisodeModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxyInterface {

    /**
     * Has no members; MaxDownloadedIndexProvider touches it before building the counter.
     */
    public static final Companion Companion = new Companion();
    /**
     * Computed on the first read of the lazy value, not at class load; later reads share the same
     * AtomicInteger, so changes made to it last for the life of the process.
     */
    private static final Lazy<AtomicInteger> currentDownloadedIndex$delegate = LazyKt.lazy(MaxDownloadedIndexProvider.INSTANCE);

    private boolean isFree;
    private boolean isPromote;
    /**
     * Primary key: ids must be unique among stored episodes.
     */
    @PrimaryKey
    private int id;
    private String e_type;
    private String e_no;
    private String title;
    /**
     * Optional single link; no default, and its setter accepts null.
     */
    private Episode_QrModel qrModel;
    private RealmList<Episode_ImagesModel> images;

    /**
     * Filled by Realm from every BundleModel whose episodes list holds this episode, so one
     * episode can belong to several bundles; null on unmanaged objects.
     */
    @LinkingObjects("episodes")
    private final RealmResults<BundleModel> bundles = null;

    /**
     * Indexed for faster equality queries and required, so Realm refuses a null value; with no
     * default set, it must be assigned before the object is saved.
     */
    @Index @Required
    private String uuid;

    public EpisodeModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Empty defaults for the non-null string and list getters; uuid is left unset.
        realmSet$e_type("");
        realmSet$images(new RealmList());
        realmSet$title("");
        realmSet$e_no("");
    }

    /**
     * Static accessor exposing the private lazy delegate outside the class; reading its value runs
     * the max query on first use.
     */
    public static final Lazy access$getCurrentDownloadedIndex$delegate$cp() {
        return currentDownloadedIndex$delegate;
    }

    public final RealmResults<BundleModel> getBundles() {
        RealmResults realmResults1 = realmGet$bundles();
        RealmResults realmResults = realmResults1;
        return realmResults;
    }

    public final String getE_no() {
        return realmGet$e_no();
    }

    public final String getE_type() {
        return realmGet$e_type();
    }

    public final int getId() {
       return realmGet$id();
    }

    public final RealmList<Episode_ImagesModel> getImages() {
        RealmList realmList1 = realmGet$images();
        RealmList realmList = realmList1;
        return realmList;
    }

    public final Episode_QrModel getQrModel() {
        return realmGet$qrModel();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    /**
     * Throws UninitializedPropertyAccessException when uuid was never set, instead of returning
     * null.
     */
    public final String getUuid() {
        String string1 = realmGet$uuid();
        if (string1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
        }
        return string1;
    }

    /**
     * False unless setFree was called.
     */
    public final boolean isFree() {
        return realmGet$isFree();
    }

    public final boolean isPromote() {
        return realmGet$isPromote();
    }
    
    /**
     * Plain-field accessors for unmanaged objects; a managed proxy overrides each to read or write
     * its database row.
     */
    @Override
    public RealmResults realmGet$bundles() {
        return this.bundles;
    }

    @Override
    public String realmGet$e_no() {
        return this.e_no;
    }

    @Override
    public String realmGet$e_type() {
        return this.e_type;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$images() {
        return this.images;
    }

    @Override
    public boolean realmGet$isFree() {
        return this.isFree;
    }

    @Override
    public boolean realmGet$isPromote() {
        return this.isPromote;
    }

    @Override
    public Episode_QrModel realmGet$qrModel() {
        return this.qrModel;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$e_no(String string) {
        this.e_no = string;
    }

    @Override
    public void realmSet$e_type(String string) {
        this.e_type = string;
    }

    @Override
    public void realmSet$id(int n) {
        this.id = n;
    }

    @Override
    public void realmSet$images(RealmList<Episode_ImagesModel> realmList) {
        this.images = realmList;
    }

    @Override
    public void realmSet$isFree(boolean bl) {
        this.isFree = bl;
    }

    @Override
    public void realmSet$isPromote(boolean bl) {
        this.isPromote = bl;
    }

    @Override
    public void realmSet$qrModel(Episode_QrModel episode_QrModel) {
        this.qrModel = episode_QrModel;
    }

    @Override
    public void realmSet$title(String string) {
        this.title = string;
    }

    @Override
    public void realmSet$uuid(String string) {
        this.uuid = string;
    }

    public final void setE_no(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$e_no(string);
    }

    public final void setE_type(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$e_type(string);
    }

    public final void setFree(boolean bl) {
        realmSet$isFree(bl);
    }

    public final void setId(int n) {
        realmSet$id(n);
    }

    public final void setImages(RealmList<Episode_ImagesModel> realmList) {
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$images(realmList);
    }

    public final void setPromote(boolean bl) {
        realmSet$isPromote(bl);
    }

    /**
     * Accepts null, which clears the QR link.
     */
    public final void setQrModel(Episode_QrModel episode_QrModel) {
        realmSet$qrModel(episode_QrModel);
    }

    public final void setTitle(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$title(string);
    }

    /**
     * Rejects null, matching the required uuid column.
     */
    public final void setUuid(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        realmSet$uuid(string);
    }

    public static final class Companion {
    }

}
