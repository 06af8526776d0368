package app.channel.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.banner.BundleBannerItem;
import app.home.banner.BundleTabItem;
import app.home.banner.ChannelBannerBinder;

import app.player2.BaseFragment;

import app.core.BgmPlayer;
import app.core.Registry;

import app.data.TabPermission;

import app.databinding.layouts.HeaderListBinding;

import app.dispatch.CallbackDispatcher;

import episodes.list.EpisodeRow;
import episodes.list.EpisodeTypeResolver;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.bundle.BundleListRecyclerView;
import kr.co.sysavan.pinkfongtv.presenter.channel.ChannelListRecyclerView;
import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.TabModel;

import util.ControlBinding;

public final class ChannelBundleFragment extends BaseFragment {
    /**
     * Position used when no channel id is registered for the tab, and by resetToFirstChannel.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Channels of the current tab as queried in onStart, or null when the tab is not valid or has
     * no matching TabModel; onResume, resetToFirstChannel and loadBundles use it to map a position
     * to a channel.
     */
    public RealmResults<ChannelModel> channelResults;
    /**
     * Created with the fragment, so it outlives view recreation; onStart fills its channel list
     * and onViewCreated attaches it to the channel list view.
     */
    public final ChannelAdapter adapter =
            new ChannelAdapter(
                    new CallbackDispatcher(
                            11,
                            this
                    )
            );
    /**
     * Opened in onCreate and closed in onDestroy; the results and models read from it are only
     * usable while it is open.
     */
    public Realm realm;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    public HeaderListBinding binding;
    public ChannelListRecyclerView channelList;
    public BundleListRecyclerView bundleList;
    /**
     * Selects which channels are queried and is the key under which the selected channel id is
     * kept in Registry; an empty string when no argument was given.
     */
    public String tab;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Reads the key written by Factory.newInstance, with an empty string when it is missing or
        // null.
        tab = requireArguments().getString("tab", "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored value replaces the one read in onAttach, because onAttach runs before
        // onCreate.
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString("tab", "");
            tab = string == null ? "" : string;
        }

        Realm defaultInstance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        realm = defaultInstance;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates channel_bundle_view into the generated binding without attaching it, since the
        // fragment manager adds the returned root to the container.
        HeaderListBinding binding = (HeaderListBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater,
                R.layout.channel_bundle_view,
                container,
                false
        );

        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        View it = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(
                it,
                "binding.root"
        );
        return it;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before channelList and bundleList are assigned below, so on a first view
        // refreshViews finds them null and notifies nothing.
        setupViews();

        Intrinsics.checkNotNull(binding);
        ChannelListRecyclerView channelListView = binding.channelList;
        channelListView.setAdapter(adapter);
        Intrinsics.checkNotNull(binding);
        ImageView imageView = binding.headerImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.headerImage");
        // The channel list receives the header image from the same layout.
        channelListView.setHeaderImage(imageView);
        this.channelList = channelListView;

        Intrinsics.checkNotNull(binding);
        BundleListRecyclerView bundleListView = binding.bundleList;
        bundleListView.setBackgroundResource(R.color.white);
        this.bundleList = bundleListView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fall back to the current selection when nothing is registered for this tab
        Integer registeredChannelId = (Integer) Registry.INSTANCE.channelIdByTab.get(tab);
        int newPosition;
        if (registeredChannelId == null) {
            newPosition = adapter.selectedPosition;
        } else {
            newPosition = adapter.findPositionById(registeredChannelId);
        }

        // getOrNull gives null for a position outside the results, in which case no music starts
        // and no scroll happens.
        RealmResults<ChannelModel> channelsAtTab = this.channelResults;
        if (channelsAtTab != null) {
            ChannelModel channel = (ChannelModel) CollectionsKt.getOrNull(channelsAtTab, newPosition);
            if (channel != null) {
                playChannelBgm(channel);
                if (channelList != null) channelList.scrollToPosition(newPosition);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ChannelAdapter adapter = this.adapter;
        int selectedPosition = adapter.selectedPosition;
        ChannelModel channelModel =
                (ChannelModel) CollectionsKt.getOrNull(
                        adapter.channels,
                        selectedPosition
                );

        // When no channel sits at the selected position, -404 is registered in place of an id, and
        // onStart later looks that value up through findPositionById instead of using
        // DEFAULT_POSITION.
        int channelId = channelModel != null
                ? channelModel.getId()
                : -404;
        // Storing the id here is what lets onStart and onResume bring the same channel back when
        // the fragment returns.
        Registry.INSTANCE.registerChannelId(channelId, tab);
    }

    /**
     * Selects the first channel, records its id in Registry, scrolls both lists to the top and
     * rebuilds the bundle list for it. The channel steps run only when the list view exists and
     * the tab has at least one channel; the bundle list steps run in every case.
     */
    public final void resetToFirstChannel() {
        if (channelList != null) {
            RealmResults<ChannelModel> channelsAtTab = this.channelResults;
            if (channelsAtTab != null) {
                ChannelModel channel = (ChannelModel) CollectionsKt.getOrNull(channelsAtTab, DEFAULT_POSITION);
                if (channel != null) {
                    int registrationId = channel.getId();
                    Registry.INSTANCE.registerChannelId(registrationId, tab);

                    if (channelList != null) channelList.scrollToPosition(DEFAULT_POSITION);

                    // Deselect the previous item, rebinding it when its holder is not on screen
                    int previousPosition = adapter.selectedPosition;
                    RecyclerView recyclerView = adapter.recyclerView;
                    // Throws when the adapter is not attached to a RecyclerView, so this needs the
                    // view set up by onViewCreated.
                    Intrinsics.checkNotNull(recyclerView);
                    RecyclerView.ViewHolder previousHolder = recyclerView.findViewHolderForAdapterPosition(previousPosition);
                    if (previousHolder != null) {
                        previousHolder.itemView.setSelected(false);
                    } else {
                        adapter.notifyItemChanged(previousPosition);
                    }
                    // Stored before the new holder is marked, so the adapter's selected position
                    // matches what is shown once either item is rebound.
                    adapter.selectedPosition = DEFAULT_POSITION;
                    RecyclerView selectedRecyclerView = adapter.recyclerView;
                    Intrinsics.checkNotNull(selectedRecyclerView);
                    RecyclerView.ViewHolder selectedHolder = selectedRecyclerView.findViewHolderForAdapterPosition(DEFAULT_POSITION);
                    if (selectedHolder != null) {
                        selectedHolder.itemView.setSelected(true);
                    } else {
                        adapter.notifyItemChanged(DEFAULT_POSITION);
                    }
                }
            }
        }

        if (bundleList != null) bundleList.scrollToPosition(DEFAULT_POSITION);
        loadBundles(DEFAULT_POSITION);
    }

    public final void loadBundles(final int index) {
        RealmResults<ChannelModel> channelsAtTab = this.channelResults;
        if (channelsAtTab == null) return;

        ChannelModel channelAt = (ChannelModel) CollectionsKt.getOrNull(channelsAtTab, index);
        if (channelAt == null || !channelAt.isValid()) return;

        BundleListRecyclerView bundleList = this.bundleList;
        if (bundleList != null) {
            String tab = this.tab;
            ChannelModel channel = channelAt;
            bundleList.adapter.items.clear();
            // A channel without banners adds no leading item; one banner gets a
            // ChannelBannerBinder, two or more a BundleTabItem.
            if (channel.getBanners().size() == 1) {
                bundleList.adapter.items.add(new ChannelBannerBinder(tab, channel));
            } else if (channel.getBanners().size() >= 2) {
                bundleList.adapter.items.add(new BundleTabItem(tab, channel));
            }

            // Checked once per rebuild and passed to every EpisodeRow of this channel.
            boolean allowed = TabPermission.TabChecker.hasTab(tab);
            for (Channel_BundleModel channelBundle : channel.getChannel_bundleModels()) {
                BundleModel bundle = channelBundle.getBundle();
                bundleList.adapter.items.add(new BundleTabItem(tab, bundle.getName()));
                // Bundles with no episodes, or whose first episode has no images, keep only their
                // title item.
                if (bundle.getEpisodes().size() != 0) {
                    EpisodeModel firstEpisode = bundle.getEpisodes().first();
                    Intrinsics.checkNotNull(firstEpisode);
                    if (firstEpisode.getImages().size() != 0) {
                        RealmList<EpisodeModel> episodes = bundle.getEpisodes();
                        Intrinsics.checkNotNull(episodes);
                        EpisodeModel episode = episodes.first();
                        Intrinsics.checkNotNull(episode);

                        // Four episodes per row for image type 2, otherwise three
                        int columns;
                        // If resolving the image type throws, the failure is wrapped and dropped
                        // and the layout falls back to three columns.
                        try {
                            if (EpisodeTypeResolver.resolveType(episode.getImages()).type == 2) {
                                columns = 4;
                            } else {
                                columns = 3;
                            }
                        } catch (Throwable th) {
                            kotlin.ResultKt.createFailure(th);
                            columns = 3;
                        }

                        // Ceiling division, so a partial last row still counts: 10 episodes in 3
                        // columns gives 4 rows.
                        int rows = (int) Math.ceil((double) episodes.size() / (double) columns);
                        int count = columns;
                        for (int row = 0; row < rows; row++) {
                            int start = row * columns;
                            // The last row only holds the remaining episodes
                            if (start + columns - 1 >= episodes.size() - 1) {
                                // With 10 episodes and 3 columns, the row starting at 9 passes the
                                // test since 11 >= 9, giving |10 - 1 - 9| + 1 = 1; with 9 episodes
                                // the row at 6 gets |8 - 6| + 1 = 3, a full row. Earlier rows keep
                                // count at columns.
                                count = Math.abs(episodes.size() - 1 - start) + 1;
                            }
                            bundleList.adapter.items.add(
                                    new EpisodeRow(tab, channel, bundle, start, count, columns, allowed));
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(channel.getCopyright())) {
                bundleList.adapter.items.add(new BundleBannerItem(channel.getCopyright()));
            }
            // The whole item list was replaced, so the adapter is fully refreshed and the list
            // returns to the top.
            bundleList.adapter.notifyDataSetChanged();
            bundleList.scrollToPosition(0);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate can restore the tab when the fragment is recreated.
        outState.putString("tab", tab);
    }

    @Override
    public final void onStart() {
        super.onStart();

        RealmResults<ChannelModel> channelsAtTab;
        // When ControlBinding.isValid rejects the tab no query runs and channelResults becomes
        // null.
        if (ControlBinding.isValid(tab)) {
            // A case-sensitive match; this combined tab collects channels linked to either of the
            // two tab uids.
            if (StringsKt.equals("ani-ebs", tab, false)) {
                RealmQuery<ChannelModel> channelQuery = realm.where(ChannelModel.class);
                Intrinsics.checkNotNullExpressionValue(channelQuery, "this.where(T::class.java)");
                channelsAtTab =
                        channelQuery
                                .equalTo(
                                        "tabs.uid",
                                        ControlBinding.tabUid("ani")
                                )
                                .or()
                                .equalTo(
                                        "tabs.uid",
                                        ControlBinding.tabUid("ebs")
                                )
                                .findAll();
            } else {
                // Other tabs use the channel list of the first TabModel with the tab's uid;
                // without such a TabModel the results are null.
                RealmQuery<TabModel> tabQuery = realm.where(TabModel.class);
                Intrinsics.checkNotNullExpressionValue(tabQuery, "this.where(T::class.java)");
                TabModel firstTab =
                        tabQuery
                                .equalTo(
                                        "uid",
                                        ControlBinding.tabUid(tab)
                                )
                                .findFirst();

                RealmList<ChannelModel> list =
                        firstTab != null ?
                                firstTab.getChannels() :
                                null;

                RealmQuery<ChannelModel> realmQuery = list != null ? list.where() : null;
                channelsAtTab =
                        realmQuery != null ?
                                realmQuery.findAll() :
                                null;
            }
        } else {
            channelsAtTab = null;
        }
        channelResults = channelsAtTab;
        // Null or empty results leave the adapter's previous channels in place.
        if (channelsAtTab != null && !channelsAtTab.isEmpty()) {
            adapter.channels.clear();
            adapter.channels.addAll(channelsAtTab);
            adapter.notifyDataSetChanged();
        }

        // The registered channel id is mapped back to a position in the adapter; without one the
        // first channel is used.
        Integer registeredChannelId = (Integer) Registry.INSTANCE.channelIdByTab.get(tab);
        int safePosition;
        if (registeredChannelId != null) {
            safePosition = adapter.findPositionById(registeredChannelId);
        } else {
            safePosition = DEFAULT_POSITION;
        }

        if (channelList != null) channelList.scrollToPosition(safePosition);

        // Deselect the previous item, rebinding it when its holder is not on screen
        int previousPosition = adapter.selectedPosition;
        RecyclerView recyclerView = adapter.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerView.ViewHolder previousHolder = recyclerView.findViewHolderForAdapterPosition(previousPosition);
        if (previousHolder != null) {
            previousHolder.itemView.setSelected(false);
        } else {
            adapter.notifyItemChanged(previousPosition);
        }
        adapter.selectedPosition = safePosition;
        RecyclerView selectedRecyclerView = adapter.recyclerView;
        Intrinsics.checkNotNull(selectedRecyclerView);
        RecyclerView.ViewHolder selectedHolder = selectedRecyclerView.findViewHolderForAdapterPosition(safePosition);
        if (selectedHolder != null) {
            selectedHolder.itemView.setSelected(true);
        } else {
            adapter.notifyItemChanged(safePosition);
        }

        // The bundle list is built for the restored position, which loadBundles skips when it is
        // out of range.
        loadBundles(safePosition);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stays null when there is no player, becomes Unit after a normal pause or stop, and holds
        // a Result.Failure when either call threw.
        Object result;
        try {
            MediaPlayer mediaPlayer = BgmPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                // A playing player is paused, while one that is not playing is stopped.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();

                } else {
                    mediaPlayer.stop();
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }

        // BgmPlayer.stop() is the fallback when pausing or stopping threw.
        if (result instanceof Result.Failure) {
            BgmPlayer.stop();
        }
    }

    /** Rebinds both lists, e.g. after a network change, so the offline marks follow it. */
    @Override
    public final void setupViews() {
        refreshViews();
    }

    @Override
    public final void refreshViews() {
        // The channel adapter is only notified once onViewCreated has assigned channelList.
        if (channelList != null) adapter.notifyDataSetChanged();
        BundleListRecyclerView bundleList = this.bundleList;
        if (bundleList != null) bundleList.adapter.notifyDataSetChanged();
    }

    /**
     * A non-empty BGM value is passed to BgmPlayer.play with true as the second argument. An empty
     * one pauses a playing player or stops an idle one as onPause does, and calls BgmPlayer.stop()
     * when that throws.
     */
    public static void playChannelBgm(ChannelModel channel) {
        ChannelModel model = channel;

        boolean hasBgm = model.getBgm().length() > 0;

        if (hasBgm) {
            String bgmUrl = model.getBgm();
            if (bgmUrl == null) {
                BgmPlayer.stop();

            } else {
                BgmPlayer.play(bgmUrl, true);
            }

        } else {
            Object result = null;
            try {
                MediaPlayer mediaPlayer = BgmPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.stop();
                    }
                    result = Unit.INSTANCE;
                }

            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }

            if (result instanceof Result.Failure) {
                BgmPlayer.stop();
            }
        }
    }

    // =========================================================================
    // Companion Object (Factory Method)
    // =========================================================================

    public static final class Factory {

        /**
         * The tab is stored under the same "tab" key that onAttach reads back.
         */
        public static ChannelBundleFragment newInstance(String tab) {

            ChannelBundleFragment fragment = new ChannelBundleFragment();
            Bundle args = new Bundle();
            args.putString("tab", tab);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
