/*
 * Handles the player view's preview callbacks. Progress events log a one-time analytics event, and
 * the end of a preview opens a purchase popup. onPreviewProgress checks the static
 * PlaybackFlags.play7Logged guard, so the event fires only while that flag is false, and it sets
 * the flag when it fires. onPreviewEnd picks a PurchasePopupModel from Realm by the tab that holds
 * the current episode, pauses playback, and shows a JumpDialogFragment whose dismiss callback is a
 * PurchasePopupClickHandler. The activity's player and realm must be initialized first, or an
 * uninitialized-property exception is thrown.
 */
package player.callbacks;

import android.os.Bundle;

import app.core.AnalyticsHolder;
import app.data.UserType;
import app.core.LogReporter;
import app.dialog.JumpDialogFragment;
import app.player.NpkVideoPlayer;
import app.player.PlayItem;
import app.player.PlaylistManager;
import app.state.PlaybackFlags;
import kotlin.jvm.internal.Intrinsics;

import tabs.TabUids;

import io.realm.Realm;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerView;
import kr.co.sysavan.pinkfongtv.realm.TabModel;
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel;
import kr.co.sysavan.sscore.WindowHelper;

public final class PlayerProgressListener implements TvPlayerView.PreviewListener {

    public final /* synthetic */ TvPlayerActivity activity;

    @Override
    public final void onPreviewProgress(long pos, long total) {
        NpkVideoPlayer player = activity.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        PlayItem current = player.currentVideo;
        if (current == null) return;

        // Nothing is logged in QR reader mode.
        if (activity.isQrReader) return;

        // "play_p7" is logged only once, the first time the position passes the given limit.
        if (current instanceof PlayItem.VideoItem) {
            if (pos > total && !PlaybackFlags.play7Logged) {
                PlaybackFlags.play7Logged = true;
                PlayItem.VideoItem ep = current instanceof PlayItem.VideoItem ? (PlayItem.VideoItem) current : null;
                if (ep != null) LogReporter.logPlayerEvent("play_p7", ep.isPreview, ep.width, ep.height, ep.uuid, UserType.UserTypeResolver.resolve().code, ep.position);
            }
        }
    }

    @Override
    public final void onPreviewEnd(boolean isRepeatOff) {
        TvPlayerActivity tvPlayerActivity;
        PurchasePopupModel purchasePopupModel;
        PlayItem v;
        tvPlayerActivity = this.activity;
        // With no current item, the method returns before pausing, so playback is left as it is.
        v = PlaylistManager.current();
        if (v == null) {
            return;
        }
        // The tab holding the current episode selects the purchase popup; "pinkfong" when none matches.
        String tabKey = "pinkfong";
        Realm realm = tvPlayerActivity.realm;
        if (realm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realm");
            throw null;
        }
        // The query follows the tab's channels, bundles and episodes to the first tab that holds
        // an episode with the current uuid. That tab's uid is then converted to the key used by
        // the popup config.
        TabModel deviceTab = realm.where(TabModel.class).equalTo("channels.channel_bundleModels.bundle.episodes.uuid", v.uuid).findFirst();
        if (deviceTab != null) {
            String key = TabUids.toConfigUid(deviceTab.getUid());
            tabKey = key;
        }
        String str = tabKey;
        Realm realm1 = tvPlayerActivity.realm;
        if (realm1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realm");
            throw null;
        }
        // A popup listing that key in its tabs is preferred; otherwise the first stored popup is
        // used. For example, an episode found in no tab searches for "pinkfong" and falls back to
        // any popup.
        purchasePopupModel = realm1.where(PurchasePopupModel.class).containsValue("tabs", str).findFirst();
        if (purchasePopupModel == null) {
            Realm realm2 = tvPlayerActivity.realm;
            if (realm2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("realm");
                throw null;
            }
            purchasePopupModel = realm2.where(PurchasePopupModel.class).findFirst();
        }

        NpkVideoPlayer npkVideoPlayer = this.activity.player;
        if (npkVideoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Playback pauses and the controller hides before the model is checked. With no popup
        // model at all, nothing further happens and the player stays paused.
        npkVideoPlayer.pause();
        this.activity.getController().hide();
        PurchasePopupModel model = purchasePopupModel;
        if (model != null) {
            String placement = "home";
            String thumbUrl = model.getThumbnail().getMedium();
            // The placement is "home" when the activity's tab is home and the episode's tab key
            // otherwise. For example, tabName "song" with key "pinkfong" gives "pinkfong".
            boolean isHomeTab = Intrinsics.areEqual("home", this.activity.tabName);
            String str2 = placement;
            if (!isHomeTab) {
                str2 = str;
            }
            String placement2 = str2;
            JumpDialogFragment dialog = new JumpDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", WindowHelper.toHttps(thumbUrl));
            dialog.setArguments(bundle);
            // The handler receives isRepeatOff, which decides whether a close without purchase
            // resumes playback or finishes the activity.
            dialog.onDismissCallback = new PurchasePopupClickHandler(purchasePopupModel, this.activity, placement2, isRepeatOff);
            dialog.show(this.activity.getSupportFragmentManager(), "dialog");
            AnalyticsHolder.firebaseAnalytics.logEvent("playback_purchase_button_tap", null);
        }
    }

    public PlayerProgressListener(TvPlayerActivity tvPlayerActivity) {
        this.activity = tvPlayerActivity;
    }
}
