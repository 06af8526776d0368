/*
 * Shows the home tab as one vertical RecyclerView whose rows are the items of a single
 * HomeSectionAdapter. The Realm opened in onCreate feeds setupViews, which runs from onViewCreated
 * and rebuilds the whole item list from the first stored HomeTabModel. refreshViews only re-binds
 * the rows already there. The adapter lives as long as the fragment, but the RecyclerView exists
 * only with the view.
 */
package me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.UserType;
import app.home.banner.BundleBannerItem;
import app.home.ui.EmptyItemViewType;
import app.home.ui.HomeChannelRowAdapter;
import app.home.ui.HomeEpisodeRowAdapter;
import app.home.ui.HomeSectionAdapter;
import app.home.ui.SectionTitleIconViewType;
import app.home.ui.SectionTitleViewType;
import app.player2.BaseFragment;

import io.realm.Realm;
import io.realm.RealmList;

import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel;
import kr.co.sysavan.pinkfongtv.realm.home.SectionModel;

/**
 * The home tab: the main banners, then each section of HomeTabModel in order (its title, then its
 * episode rows, channel rows or banner), then the footer.
 */
public final class HomeFragment extends BaseFragment {
    /** Episode tiles per row. */
    public static final int EPISODE_SPAN = 4;
    /** Channel tiles per row (HomeChannelRowAdapter's spanCount). */
    public static final int CHANNEL_SPAN = 3;

    /**
     * Created with the fragment, so it outlives view re-creation; setupViews therefore clears its
     * items before rebuilding them.
     */
    public final HomeSectionAdapter adapter = new HomeSectionAdapter();
    /** Opened in onCreate and closed in onDestroy. */
    public Realm realm;
    /** Only set between onCreateView and onDestroyView; MainTabSelectionListener scrolls it to the top. */
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        recyclerView = list;
        return list;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /** Builds the section list from the home tab data. */
    @Override
    public final void setupViews() {
        // Clearing first makes setupViews repeatable: each call yields exactly one copy of the
        // banner, the sections and the footer.
        adapter.items.clear();
        // findFirst gives null when no home data is stored; the list then holds only the footer
        // row.
        HomeTabModel home = realm.where(HomeTabModel.class).findFirst();
        if (home != null) {
            adapter.items.add(new BundleBannerItem(home.getMain_banners()));
            // Resolved once per rebuild and handed to every episode row.
            UserType userType = UserType.UserTypeResolver.resolve();
            for (SectionModel section : home.getSections()) {
                if (section.getTitle_icon() != null) {
                    adapter.items.add(new SectionTitleIconViewType(section));
                } else {
                    adapter.items.add(new SectionTitleViewType(section));
                }
                // Sections of any other type get only their title row and, if present, their
                // banner. A null type also lands there, because the constant is the receiver of
                // equals.
                if ("episode".equals(section.getType())) {
                    RealmList<HomeEpisodeModel> episodes = section.getEpisodes();
                    // Splits the episodes into rows of EPISODE_SPAN: 10 episodes give rows
                    // starting at 0, 4 and 8 with counts 4, 4 and 2. Each row gets the whole list
                    // plus its start and count.
                    for (int first = 0; first < episodes.size(); first += EPISODE_SPAN) {
                        int count = Math.min(EPISODE_SPAN, episodes.size() - first);
                        adapter.items.add(new HomeEpisodeRowAdapter(episodes, first, count, EPISODE_SPAN, userType));
                    }
                } else if ("channel".equals(section.getType())) {
                    RealmList<HomeChannelModel> channels = section.getChannels();
                    for (int first = 0; first < channels.size(); first += CHANNEL_SPAN) {
                        // Same chunking by CHANNEL_SPAN: 7 channels give rows at 0, 3 and 6
                        // holding 3, 3 and 1.
                        int count = Math.min(CHANNEL_SPAN, channels.size() - first);
                        adapter.items.add(new HomeChannelRowAdapter(channels, first, count));
                    }
                }
                if (section.getBanner() != null) {
                    adapter.items.add(new BundleBannerItem(section.getBanner()));
                }
            }
        }
        // The footer row is always last, even when no HomeTabModel exists.
        adapter.items.add(new EmptyItemViewType());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void refreshViews() {
        // Does not re-read Realm; the rows already in the list re-bind.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with getDefaultInstance in onCreate; setupViews must not run after this, because
        // it queries this realm.
        realm.close();
    }
}
