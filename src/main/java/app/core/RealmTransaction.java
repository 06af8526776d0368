/*
 * A Realm write transaction whose kind picks one of two jobs. Kind 0 saves the tab, intro and
 * popup lists from a RemoteConfig as the single ConfigModel row with id 0. Any other kind attaches
 * a fresh QR record, holding the scheme of a TabChannelUri, to the episode with that uuid,
 * creating the episode if needed. target must match kind, or the cast throws ClassCastException.
 */
package app.core;

import io.realm.Realm;
import io.realm.RealmQuery;

import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_QrModel;
import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel;

import org.json.JSONArray;
import org.json.JSONException;

public final class RealmTransaction implements Realm.Transaction {
    public final int kind;
    public final Object target;

    public RealmTransaction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 0: {
                RemoteConfig remoteConfig = (RemoteConfig) this.target;
                // Id 0 makes copyToRealmOrUpdate replace the same single config row each time.
                ConfigModel model = new ConfigModel();
                model.setId(0);
                // Each list is parsed in its own try, so bad JSON for one key logs an error and
                // leaves only that list unset. The other lists are still saved.
                try {
                    String key = AnimationConstants.isDev ? "tabs_dev" : "tabs";
                    model.setTabs(RemoteConfig.parseTabs(new JSONArray(remoteConfig.getConfig().getString(key))));
                } catch (JSONException e) {
                    RemoteConfig.logger.error("", e);
                }
                try {
                    String key = AnimationConstants.isDev ? "intro_videos_dev" : "intro_videos";
                    model.setIntros(RemoteConfig.parseIntros(new JSONArray(remoteConfig.getConfig().getString(key))));
                } catch (JSONException e) {
                    RemoteConfig.logger.error("", e);
                }
                try {
                    String key = AnimationConstants.isDev ? "purchase_popups_dev" : "purchase_popups";
                    model.setPopups(RemoteConfig.parsePopups(new JSONArray(remoteConfig.getConfig().getString(key))));
                } catch (JSONException e) {
                    RemoteConfig.logger.error("", e);
                }
                realm.copyToRealmOrUpdate(model);
                return;
            }
            default: {
                TabChannelUri channelUri = (TabChannelUri) this.target;
                String uuid = channelUri.uuid;
                RealmQuery<EpisodeModel> query = realm.where(EpisodeModel.class);
                EpisodeModel model = query.equalTo("uuid", uuid).findFirst();
                if (model != null) {
                    // A new QR record replaces the old one each time; the old QR URL is carried
                    // over only when it is not empty.
                    Episode_QrModel newQrModel = realm.createObject(Episode_QrModel.class);
                    if (model.getQrModel() != null) {
                        Episode_QrModel qrModel = model.getQrModel();
                        String qrUrl = qrModel.getQrUrl();
                        if (qrUrl.length() > 0) {
                            newQrModel.setQrUrl(qrUrl);
                        }
                    }
                    // String.valueOf stores a null scheme as the text "null".
                    newQrModel.setQrScheme(String.valueOf(channelUri.scheme));
                    model.setQrModel(newQrModel);
                    realm.copyToRealmOrUpdate(model);
                } else {
                    // A new episode gets uuid.hashCode() as its primary key and is marked as
                    // promoted.
                    EpisodeModel episode = realm.createObject(EpisodeModel.class, uuid.hashCode());
                    episode.setUuid(uuid);
                    episode.setPromote(true);
                    Episode_QrModel newQrModel = realm.createObject(Episode_QrModel.class);
                    newQrModel.setQrScheme(String.valueOf(channelUri.scheme));
                    episode.setQrModel(newQrModel);
                    realm.copyToRealmOrUpdate(episode);
                }
                return;
            }
        }
    }
}
