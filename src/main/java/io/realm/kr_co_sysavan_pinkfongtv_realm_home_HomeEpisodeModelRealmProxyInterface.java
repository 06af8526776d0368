/*
 * Accessor pairs matching EpisodeModel's fields, plus a download index and a download flag, and
 * with no bundles results.
 */
package io.realm;

import kr.co.sysavan.pinkfongtv.realm.Episode_QrModel;

/**
 * Accessors of HomeEpisodeModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxyInterface {
    /**
     * downloadedIndex and isDownloaded are plain columns stored with the episode, set apart from
     * the other episode fields.
     */
    public int realmGet$downloadedIndex();
    public void realmSet$downloadedIndex(int value);
    public String realmGet$e_no();
    public void realmSet$e_no(String value);
    public String realmGet$e_type();
    public void realmSet$e_type(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * images is a list of Episode_ImagesModel links; qrModel is a single Episode_QrModel link.
     */
    public RealmList realmGet$images();
    public void realmSet$images(RealmList<kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel> value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
    public boolean realmGet$isFree();
    public void realmSet$isFree(boolean value);
    public boolean realmGet$isPromote();
    public void realmSet$isPromote(boolean value);
    public Episode_QrModel realmGet$qrModel();
    public void realmSet$qrModel(Episode_QrModel value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
