/*
 * Binds a list of ChannelModel rows into a RecyclerView, showing each channel's icon, name, badge
 * decoration and an offline marker. The adapter position of the highlighted row is kept in
 * selectedPosition, which onBindViewHolder reads and the click handler writes. The recyclerView
 * field is set when the adapter is attached and cleared when it is detached, and the click handler
 * needs it to be non-null. A tap goes through the holder's listener, whose target is a
 * ChannelBundleFragment. The handler reads that fragment's channelResults, moves the highlight,
 * loads the channel's bundles, plays its BGM and logs an analytics event.
 */
package app.channel.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;

import app.core.AnalyticsHolder;
import app.core.AnimationConstants;
import app.core.AppUtils;
import app.core.ContentStatus;

import app.dispatch.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_IconModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sscore.SSNetworkState;

import app.databinding.layouts.PopupImageBinding;

import timer.RoundedCornerTransform;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every view holder; the click handler casts it to CallbackDispatcher to reach the
     * fragment.
     */
    public final ChannelClickListener listener;
    /**
     * Raw list of ChannelModel that starts empty; its indexes are the adapter positions used by
     * binding and getItemCount.
     */
    public final ArrayList channels;
    /**
     * A single gray drawable used as the placeholder, error and fallback image for every icon
     * load.
     */
    public final ColorDrawable placeholder;
    public final RoundedCornerTransform imageTransform;
    /**
     * Adapter position of the highlighted row; as an int field it starts at 0, so the first row is
     * highlighted until a tap changes it.
     */
    public int selectedPosition;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    public RecyclerView recyclerView;

    /**
     * Linear scan for the first channel with the given id. Returns 0 both for a match at index 0
     * and when nothing matches; e.g. ids [7, 3, 9] give 2 for id 9 and 0 for id 4.
     */
    public final int findPositionById(int id) {
        int i = 0;

        for (Iterator iterator = ((Iterable)this.channels).iterator(); iterator.hasNext(); ++i) {
            Object item = iterator.next();
            int index = i;
            ChannelModel it = (ChannelModel)item;
            // Index-overflow guard: i only turns negative after wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            boolean matches = it.getId() == id;
            if (matches) {
                return index;
            }
        }

        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ChannelViewHolder) {
            ChannelViewHolder vh = (ChannelViewHolder)viewHolder;
            ChannelModel item = (ChannelModel)this.channels.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = vh.itemView;
            // Set on every bind because holders are recycled; a reused view would otherwise keep
            // another row's highlight.
            itemView.setSelected(this.selectedPosition == vh.getAdapterPosition());
            if (!SSNetworkState.INSTANCE.isConnected()) {
                // Offline: mark channels that have no downloaded episode.
                Iterator<Channel_BundleModel> bundles = item.getChannel_bundleModels().iterator();
                boolean hasDownloaded = false;

                bundleLoop:
                while (bundles.hasNext()) {
                    Iterator<EpisodeModel> episodes = bundles.next().getBundle().getEpisodes().iterator();

                    while (episodes.hasNext()) {
                        EpisodeModel episode = episodes.next();
                        if (ContentStatus.isEpisodeDownloaded(episode)) {
                            hasDownloaded = true;
                            // The labelled break leaves both loops at the first downloaded
                            // episode. The marker therefore shows only when no episode in any
                            // bundle is downloaded, and it also shows when the channel has no
                            // bundles.
                            break bundleLoop;
                        }
                    }
                }

                vh.binding.ivChannelOffline.setVisibility(!hasDownloaded ? View.VISIBLE : View.GONE);
            } else {
                // When online, the marker is always hidden, which also resets a recycled view that
                // showed it.
                vh.binding.ivChannelOffline.setVisibility(View.GONE);
            }

            Channel_IconModel icon = item.getIcon();
            if (icon != null) {
                // The URL is the icon file with a fixed suffix; a file "a/b" gives
                // "a/b-resize-150x150x256.png".
                String url = icon.getFile() + "-resize-150x150x256.png";
                // Cancels any pending load still targeting this recycled view, so an older
                // channel's icon cannot land in this row.
                Glide.with(vh.itemView.getContext()).clear(vh.binding.ivChannelIcon);
                RequestManager requestManager = Glide.with(vh.itemView.getContext());
                RequestBuilder request = (RequestBuilder)requestManager.load(url).transform(this.imageTransform);
                // Placeholder is shown while loading, error on a failed load, and fallback when
                // the model is null.
                request = (RequestBuilder)request.placeholder(this.placeholder);
                request = (RequestBuilder)request.error(this.placeholder);
                request = (RequestBuilder)request.fallback(this.placeholder);
                request.into(vh.binding.ivChannelIcon);
            }

            vh.binding.tvChannelName.setText(item.getName());
            // Lowercased with Locale.ROOT so "BEST" matches "best" on any device locale.
            String badge = item.getBadge().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(badge, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Only "best" or "new" shows a decoration; any other non-empty badge hides both, like
            // an empty one.
            if (badge.length() > 0) {
                vh.binding.ivChannelDecoBest.setVisibility(Intrinsics.areEqual(badge, "best") ? View.VISIBLE : View.GONE);
                vh.binding.ivChannelDecoNew.setVisibility(Intrinsics.areEqual(badge, "new") ? View.VISIBLE : View.GONE);
            } else {
                vh.binding.ivChannelDecoBest.setVisibility(View.GONE);
                vh.binding.ivChannelDecoNew.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates content_channel_view without attaching, since RecyclerView attaches the row
        // itself, and the resulting binding is cast to PopupImageBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.content_channel_view, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026, parent, false\n        )");
        PopupImageBinding binding = (PopupImageBinding)inflated;
        return new ChannelAdapter.ChannelViewHolder(binding, this.listener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RequestManager requestManager = Glide.with(recyclerView.getContext());
        // Pauses Glide loads for this context, and clearing recyclerView makes a later tap fail
        // its not-null check instead of touching a detached list.
        requestManager.pauseRequests();
        this.recyclerView = null;
    }

    @Override
    public final int getItemCount() {
        return this.channels.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    public ChannelAdapter(CallbackDispatcher listener) {
        this.listener = listener;
        this.channels = new ArrayList();
        // Resolved once through the application context and shared by all rows.
        this.placeholder = new ColorDrawable(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.colorGainsboro));
        // Built once and applied to every icon request.
        this.imageTransform = new RoundedCornerTransform(AppContextHolder.getAppContext(), 20, 4, 4);
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final PopupImageBinding binding;
        public final ChannelClickListener listener;

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            ChannelClickListener clickListener = this.listener;
            // With no listener, taps are ignored.
            if (clickListener != null) {
                int position = this.getAdapterPosition();
                // The listener's target must be a ChannelBundleFragment, or the cast throws
                // ClassCastException.
                ChannelBundleFragment fragment = (ChannelBundleFragment)((CallbackDispatcher)clickListener).target;
                int defaultPosition = ChannelBundleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter position indexes the fragment's channelResults, not this adapter's
                // channels list, so both have to list channels in the same order.
                RealmResults<ChannelModel> channelResults = fragment.channelResults;
                // If the fragment has no results yet, the tap does nothing further.
                if (channelResults != null) {
                    ChannelModel channel = (ChannelModel)channelResults.get(position);
                    if (channel == null) {
                        throw new IllegalStateException();
                    }

                    RecyclerView channelList = fragment.channelList;
                    if (channelList != null) {
                        channelList.scrollToPosition(position);
                    }

                    // Deselect the previously selected row.
                    ChannelAdapter previousAdapter = fragment.adapter;
                    // If the old row is on screen, its view is unselected directly; otherwise
                    // notifyItemChanged makes it rebind later, by which time selectedPosition
                    // already holds the new position.
                    int previousPosition = previousAdapter.selectedPosition;
                    RecyclerView previousList = previousAdapter.recyclerView;
                    // Throws if the adapter is detached, because recyclerView is then null.
                    Intrinsics.checkNotNull(previousList);
                    RecyclerView.ViewHolder previousHolder = previousList.findViewHolderForAdapterPosition(previousPosition);
                    if (previousHolder != null) {
                        previousHolder.itemView.setSelected(false);
                    } else {
                        previousAdapter.notifyItemChanged(previousPosition);
                    }

                    // Select the tapped row.
                    ChannelAdapter currentAdapter = fragment.adapter;
                    // Updated before any rebind is requested, so onBindViewHolder highlights only
                    // the tapped row.
                    currentAdapter.selectedPosition = position;
                    RecyclerView currentList = currentAdapter.recyclerView;
                    Intrinsics.checkNotNull(currentList);
                    RecyclerView.ViewHolder currentHolder = currentList.findViewHolderForAdapterPosition(position);
                    if (currentHolder != null) {
                        currentHolder.itemView.setSelected(true);
                    } else {
                        currentAdapter.notifyItemChanged(position);
                    }

                    // After the highlight moves, the fragment loads the channel's bundles, then
                    // the channel BGM plays, then the tap is logged with the channel's name and
                    // id.
                    fragment.loadBundles(position);
                    ChannelBundleFragment.playChannelBgm(channel);
                    AnalyticsHolder analyticsHolder = AnalyticsHolder.INSTANCE;
                    Bundle bundle = new Bundle();
                    bundle.putString("channel_name", channel.getName());
                    bundle.putInt("channel_id", channel.getId());
                    FirebaseAnalytics analytics = analyticsHolder.firebaseAnalytics;
                    // The shared FirebaseAnalytics instance must already be set, or this check
                    // throws.
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("channelview_channel_tap", bundle);
                }
            }
        }

        /**
         * The root becomes the click target and gets a selector background, so setSelected visibly
         * toggles the row; its views are scaled by AnimationConstants.scale.
         */
        public ChannelViewHolder(PopupImageBinding binding, ChannelClickListener listener) {
            super(binding.getRoot());
            View root = binding.getRoot();
            this.binding = binding;
            this.listener = listener;
            root.setOnClickListener(this);
            root.setBackgroundResource(R.drawable.selector_channel_row_bg);
            Logger logger = AppUtils.logger;
            AppUtils.scaleViews(AnimationConstants.scale, root, true);
        }
    }

    /**
     * Declares no methods; taps work only through a CallbackDispatcher, which the holder casts the
     * listener to.
     */
    public interface ChannelClickListener {

    }
}
