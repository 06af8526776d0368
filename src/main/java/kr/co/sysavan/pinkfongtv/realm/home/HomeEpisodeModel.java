/*
 * Represents one home-screen episode as a Realm object keyed by an integer id. It holds number,
 * type, title and uuid strings, a download index, downloaded, promotion and free flags, a list of
 * images and a single QR link. The public accessors forward to realmGet$/realmSet$ methods. A
 * Realm-managed proxy overrides those methods to use the stored row, while an unmanaged instance
 * uses the fields. The constructor gives the strings and the image list non-null defaults; the QR
 * link gets none.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxyInterface;

import kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_QrModel;

public class HomeEpisodeModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxyInterface {
    /**
     * Primary key; Realm keeps one stored row per id, and an unset id is 0.
     */
    @PrimaryKey
    private int id;
    private String e_no;
    private String e_type;
    private String title;
    private String uuid;

    /**
     * These primitive fields are never null: an unset downloadedIndex is 0 and every flag starts
     * false. A new episode therefore reads as not downloaded, not promoted and not free.
     */
    private int downloadedIndex;
    private boolean isDownloaded;
    private boolean isPromote;
    private boolean isFree;

    /**
     * Ordered to-many link to image records; qrModel below is a single link that stays null until
     * set.
     */
    private RealmList<Episode_ImagesModel> images;
    private Episode_QrModel qrModel;

    public HomeEpisodeModel(){
        // Binds the Realm context when this instance is a generated proxy; a plain new
        // HomeEpisodeModel() skips this and remains unmanaged until copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$e_type("");
        // A fresh empty list per instance lets callers append images right away and keeps
        // instances from sharing a list.
        realmSet$images(new RealmList<>());
        realmSet$title("");
        realmSet$uuid("");
        realmSet$e_no("");
    }

    public final int getId() {
        return realmGet$id();
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    public final String getE_type() {
        return realmGet$e_type();
    }

    public final void setE_type(String e_type) {
        realmSet$e_type(e_type);
    }

    public final RealmList<Episode_ImagesModel> getImages() {
        return realmGet$images();
    }

    public final void setImages(RealmList<Episode_ImagesModel> images) {
        realmSet$images(images);
    }

    public final Episode_QrModel getQrModel() {
        return realmGet$qrModel();
    }

    public final void setQrModel(Episode_QrModel qrModel) {
        realmSet$qrModel(qrModel);
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String title) {
        realmSet$title(title);
    }

    public final String getUuid() {
        return realmGet$uuid();
    }

    public final void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public final String getE_no() {
        return realmGet$e_no();
    }

    public final void setE_no(String e_no) {
        realmSet$e_no(e_no);
    }

    public final int getDownloadedIndex() {
        return realmGet$downloadedIndex();
    }

    public final void setDownloadedIndex(int downloadedIndex) {
        realmSet$downloadedIndex(downloadedIndex);
    }

    /**
     * Boolean getters keep the is-prefix while the setters drop it, e.g. setDownloaded(true)
     * writes isDownloaded through realmSet$isDownloaded.
     */
    public final boolean isDownloaded() {
        return realmGet$isDownloaded();
    }

    public final void setDownloaded(boolean isDownloaded) {
        realmSet$isDownloaded(isDownloaded);
    }

    public final boolean isPromote() {
        return realmGet$isPromote();
    }

    public final void setPromote(boolean isPromote) {
        realmSet$isPromote(isPromote);
    }

    public final boolean isFree() {
        return realmGet$isFree();
    }

    public final void setFree(boolean isFree) {
        realmSet$isFree(isFree);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$e_type() {
        return e_type;
    }

    @Override
    public void realmSet$e_type(String e_type) {
        this.e_type = e_type;
    }

    /**
     * Raw RealmList return; getImages() passes it on through an unchecked conversion to
     * RealmList<Episode_ImagesModel>.
     */
    @Override
    public RealmList realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList<Episode_ImagesModel> images) {
        this.images = images;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String realmGet$e_no() {
        return e_no;
    }

    @Override
    public void realmSet$e_no(String e_no) {
        this.e_no = e_no;
    }

    @Override
    public int realmGet$downloadedIndex() {
        return downloadedIndex;
    }

    @Override
    public void realmSet$downloadedIndex(int downloadedIndex) {
        this.downloadedIndex = downloadedIndex;
    }

    @Override
    public boolean realmGet$isDownloaded() {
        return isDownloaded;
    }

    @Override
    public void realmSet$isDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @Override
    public boolean realmGet$isPromote() {
        return isPromote;
    }

    @Override
    public void realmSet$isPromote(boolean isPromote) {
        this.isPromote = isPromote;
    }

    @Override
    public boolean realmGet$isFree() {
        return isFree;
    }

    @Override
    public void realmSet$isFree(boolean isFree) {
        this.isFree = isFree;
    }

    @Override
    public Episode_QrModel realmGet$qrModel() {
        return qrModel;
    }

    @Override
    public void realmSet$qrModel(Episode_QrModel qrModel) {
        this.qrModel = qrModel;
    }
}
