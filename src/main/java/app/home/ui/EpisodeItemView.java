/*
 * The base view for one episode cell in a home list. It reads the episode at `position` from a
 * shared Realm list, and `refresh()` sets an offline overlay, a free mark and a Glide-loaded cover
 * image. A tap logs an analytics event and posts a `ListItem` carrying the list and position on
 * the default EventBus. A long press posts a `ContentHolder` for that one episode. `refresh()`
 * needs `episodeList`, `position` and the three view fields set beforehand.
 */
package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

import app.model.content.ContentHolder;
import app.model.content.ListItem;
import app.core.AnalyticsHolder;
import app.data.NpkDownload;
import app.data.UserType;
import episodes.list.EpisodeTypeResolver;

import io.realm.RealmList;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;
import kr.co.sysavan.sscore.SSNetworkState;

public class EpisodeItemView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {

    public RealmList<HomeEpisodeModel> episodeList;
    public int position;
    /**
     * Defaults to Free, so the free mark can show until a caller sets another type.
     */
    public UserType userType = UserType.Free;
    public ImageView ivItemCoverImage;
    public ImageView ivItemFreeMark;
    public RelativeLayout rlOffline;

    /**
     * The view registers itself for both clicks and long clicks, so the whole cell responds.
     */
    public EpisodeItemView(Context context) {
        super(context);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public final RealmList<HomeEpisodeModel> getEpisodeList() {
        return episodeList;
    }

    public final void setEpisodeList(RealmList<HomeEpisodeModel> episodeList) {
        this.episodeList = episodeList;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public void refresh() {
        HomeEpisodeModel episodeModel = null;
        // Only an `ArrayIndexOutOfBoundsException` from the lookups below is caught. It clears the
        // cover's Glide request and leaves the other views as they were.
        try {
            episodeModel = getEpisodeList().get(position);
            if (episodeModel == null) {
                return;
            }

            // Without a network the item is marked offline unless it was downloaded
            boolean showOffline = false;
            // Example: when offline, an episode whose uuid maps to a downloaded cache entry keeps
            // the overlay hidden. An empty uuid counts as not downloaded, so the overlay shows.
            // When connected, the overlay is always hidden.
            if (!SSNetworkState.INSTANCE.isConnected()) {
                boolean isDownloaded = false;
                if (!TextUtils.isEmpty(episodeModel.getUuid())) {
                    isDownloaded = NpkDownload.Cache.get(episodeModel.getUuid()).isDownloaded();
                }
                showOffline = !isDownloaded;
            }
            if (showOffline) {
                rlOffline.setVisibility(VISIBLE);
            } else {
                rlOffline.setVisibility(GONE);
            }

            // The mark shows only for a Free user on a free episode. Other user types never see
            // it.
            if (userType == UserType.Free && episodeModel.isFree()) {
                ivItemFreeMark.setVisibility(VISIBLE);
            } else {
                ivItemFreeMark.setVisibility(GONE);
            }

            EpisodeTypeResolver.ResolvedType resolvedType = EpisodeTypeResolver.resolveType(episodeModel.getImages());

            // The resolver also gives the image index. Resolved type 2 picks the song placeholder,
            // and any other type picks the generic one.
            int placeholder = resolvedType.type == 2 ? R.drawable.home_episode_song_placeholder : R.drawable.episode_placeholder;
            String imagePath = episodeModel.getImages().get(resolvedType.index).getFile();
            Glide.with(getContext())
                .load(imagePath)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .dontAnimate()
                .into(ivItemCoverImage);
        } catch (ArrayIndexOutOfBoundsException ignored) {
            Glide.with(getContext()).clear(ivItemCoverImage);
        }
    }

    @Override
    public void onClick(View v) {
        // The episode is read at click time, so it reflects the current list and position.
        HomeEpisodeModel episodeModel = episodeList.get(position);
        // app analytics
        Bundle bundle = new Bundle();
        bundle.putString("object_type", "episodes");
        bundle.putString("object_name", episodeModel.getTitle());
        bundle.putInt("object_id", episodeModel.getId());
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance.firebaseAnalytics;
        firebaseAnalytics.logEvent("section_item_tap", bundle);
        EventBus.getDefault().post(new ListItem(new ListItem.HomeEpisodeItem(episodeList,position)));
    }

    @Override
    public final boolean onLongClick(@NonNull View v) {
        HomeEpisodeModel episodeModel = episodeList.get(position);
        EventBus.getDefault().post(new ContentHolder(new ContentHolder.HomeEpisodeContent(episodeModel)));

        // Returning true consumes the long press, so `onClick` does not fire as well.
        return true;
    }
}
