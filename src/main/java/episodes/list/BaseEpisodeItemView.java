/*
 * Renders one episode tile in a list and turns taps into app events. Subclasses inflate their own
 * layout and supply a URL suffix. bind() then reads the episode given to setEpisodeModel, toggles
 * the offline overlay and free badge, and loads a cover chosen by EpisodeTypeResolver through the
 * shared Glide RequestManager. A click posts a ListItem on the default EventBus, and a long click
 * posts a ContentHolder. unbind() releases the cover load.
 */
package episodes.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.core.AnalyticsHolder;
import app.core.ContentStatus;
import app.core.Registry;
import kotlin.jvm.functions.Function0;
import app.model.content.ContentHolder;
import app.model.content.ListItem;

import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;

import org.greenrobot.eventbus.EventBus;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel;
import kr.co.sysavan.sscore.SSNetworkState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import util.ControlBinding;

@SuppressLint("ViewConstructor")
public abstract class BaseEpisodeItemView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Glide options that show the generic episode placeholder while loading, on error and for a
     * null model alike; every cover uses them unless the resolver reports a song image.
     */
    public static final RequestOptions placeholderOptions;
    /**
     * Same pattern with the song placeholder; bind picks these only when resolveType returns type
     * 2.
     */
    public static final RequestOptions songPlaceholderOptions;
    /**
     * Child views are found lazily: the lookup runs on the first getValue and its result is kept.
     * So the first access must come after the subclass has inflated its layout, or a null is kept
     * and the getters below throw.
     */
    public final Lazy coverImageLazy;
    public final Lazy freeMarkLazy;
    /**
     * When true, bind hides the free badge even for free episodes.
     */
    public boolean freeMarkDisabled;
    public final Lazy offlineLazy;
    /**
     * No setter exists here; onClick throws if this is still null when the tile is tapped.
     */
    public ChannelModel channel;
    public EpisodeModel episode;
    public final RequestManager glide;
    /**
     * Passed unchanged into the posted ListItem.EpisodeItem.
     */
    public int position;
    public String tab;
    public BundleModel bundle;

    /**
     * Appended to the image file URL to form the string handed to Glide.
     */
    public abstract String getUrlParameter();

    static {
        BaseRequestOptions<?> options = ((RequestOptions) new RequestOptions().placeholder(R.drawable.episode_placeholder).error(R.drawable.episode_placeholder)).fallback(R.drawable.episode_placeholder);
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       \u2026able.episode_placeholder)");
        placeholderOptions = (RequestOptions) options;
        BaseRequestOptions<?> songOptions = ((RequestOptions) new RequestOptions().placeholder(R.drawable.episode_song_placeholder).error(R.drawable.episode_song_placeholder)).fallback(R.drawable.episode_song_placeholder);
        Intrinsics.checkNotNullExpressionValue(songOptions, "RequestOptions()\n       \u2026episode_song_placeholder)");
        songPlaceholderOptions = (RequestOptions) songOptions;
    }

    /**
     * Only stores the RequestManager and registers listeners. View lookups are deferred through
     * the lazies because the subclass has not inflated its layout when this runs.
     */
    public BaseEpisodeItemView(Context context, RequestManager glide) {
        super(context);
        this.glide = glide;
        final int i = R.id.iv_item;
        this.coverImageLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return (ImageView) BaseEpisodeItemView.this.findViewById(i);
            }
        });
        final int i2 = R.id.iv_item_free_mark;
        this.freeMarkLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return (ImageView) BaseEpisodeItemView.this.findViewById(i2);
            }
        });
        final int i3 = R.id.rl_item_offline;
        this.offlineLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return (RelativeLayout) BaseEpisodeItemView.this.findViewById(i3);
            }
        });
        // The view is its own click and long-click listener, so the whole tile responds.
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * These three getters throw through the Kotlin runtime check instead of returning null when a
     * view is not in the layout.
     */
    private final ImageView getIvItemCoverImage() {
        Object value = this.coverImageLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivItemCoverImage>(...)");
        return (ImageView) value;
    }

    private final ImageView getIvItemFreeMark() {
        Object value = this.freeMarkLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivItemFreeMark>(...)");
        return (ImageView) value;
    }

    private final RelativeLayout getRlOffline() {
        Object value = this.offlineLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rlOffline>(...)");
        return (RelativeLayout) value;
    }

    /**
     * Any exception in the try becomes a failure value instead of escaping. That covers a missing
     * episode, an empty image list or a null image entry. A failure clears the cover view so no
     * earlier image stays shown.
     */
    public void bind() {
        Object result;
        try {
            EpisodeModel episodeModel = getEpisodeModel();
            if (episodeModel == null) {
                throw new RuntimeException("episode not found");
            }
            // Online, the offline overlay is always hidden. Offline, it shows only for episodes
            // that are not downloaded, so downloaded tiles look playable.
            if (SSNetworkState.INSTANCE.isConnected()) {
                getRlOffline().setVisibility(View.GONE);
            } else {
                getRlOffline().setVisibility(ContentStatus.isEpisodeDownloaded(episodeModel) ? View.GONE : View.VISIBLE);
            }
            // The badge shows only when it is not disabled and the episode reports itself free.
            if (this.freeMarkDisabled || !episodeModel.isFree()) {
                getIvItemFreeMark().setVisibility(View.GONE);
            } else {
                getIvItemFreeMark().setVisibility(View.VISIBLE);
            }
            // Example: images [poster, song] resolve to type 2 with index 1, so the song
            // placeholder is used and the second image is loaded. An empty list gives type 5 with
            // index 0, and get(0) then throws into the catch.
            EpisodeTypeResolver.ResolvedType resolveType = EpisodeTypeResolver.resolveType(episodeModel.getImages());
            RequestOptions options = resolveType.type == 2 ? songPlaceholderOptions : placeholderOptions;
            Object image = episodeModel.getImages().get(resolveType.index);
            Intrinsics.checkNotNull(image);
            // The load string is the image's file value followed by the subclass suffix.
            // dontAnimate skips Glide's transition. The returned Target is not a failure, so the
            // clear below is skipped.
            result = this.glide.load(((Episode_ImagesModel) image).getFile() + getUrlParameter()).dontAnimate().apply(options).into(getIvItemCoverImage());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            this.glide.clear(getIvItemCoverImage());
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until setBundle has run; the null return is
     * never reached.
     */
    public final BundleModel getBundle() {
        BundleModel bundleModel = this.bundle;
        if (bundleModel != null) {
            return bundleModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bundle");
        return null;
    }

    /**
     * May be null; bind and onClick each handle that case.
     */
    public final EpisodeModel getEpisodeModel() {
        return this.episode;
    }

    /**
     * Like getBundle, throws until setTab has run. Both onClick and GeneralItemView.bind call it.
     */
    public final String getTab() {
        String str = this.tab;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tab");
        return null;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setBundle(BundleModel bundleModel) {
        Intrinsics.checkNotNullParameter(bundleModel, "<set-?>");
        this.bundle = bundleModel;
    }

    public final void setEpisodeModel(EpisodeModel episodeModel) {
        this.episode = episodeModel;
    }

    public final void setTab(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tab = str;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    /**
     * Analytics come first, then the navigation event, then the registry update. A missing tab,
     * channel or bundle throws before the event is posted, while a missing episode only skips the
     * analytics.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        EpisodeModel episodeModel = this.episode;
        if (episodeModel != null) {
            AnalyticsHolder analyticsHolder = AnalyticsHolder.INSTANCE;
            Bundle bundle = new Bundle();
            bundle.putString("episode_name", episodeModel.getTitle());
            bundle.putInt("episode_id", episodeModel.getId());
            FirebaseAnalytics firebaseAnalytics = analyticsHolder.firebaseAnalytics;
            // Throws if the shared FirebaseAnalytics instance was never set, which aborts the
            // whole click.
            Intrinsics.checkNotNull(firebaseAnalytics);
            firebaseAnalytics.logEvent("channelview_episode_tap", bundle);
        }
        EventBus eventBus = EventBus.getDefault();
        String tab = getTab();
        ChannelModel channelModel = this.channel;
        if (channelModel == null) {
            // This call throws, so the assignment after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            channelModel = null;
        }
        eventBus.post(new ListItem(new ListItem.EpisodeItem(tab, channelModel, getBundle(), this.position)));
        String tab2 = getTab();
        ChannelModel channelModel2 = this.channel;
        if (channelModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            channelModel2 = null;
        }
        Intrinsics.checkNotNullParameter(tab2, "tab");
        // Remember which channel was opened from this tab
        if (ControlBinding.isValid(tab2)) {
            // After these two steps the map holds only this tab's entry, mapped to the channel id.
            Registry.INSTANCE.intsByName.clear();
            Registry.INSTANCE.intsByName.put(tab2, Integer.valueOf(channelModel2.getId()));
        }
    }

    /**
     * Returns true whether or not an episode is bound, so the long press is always consumed and no
     * click follows it.
     */
    @Override
    public final boolean onLongClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        EpisodeModel episodeModel = this.episode;
        if (episodeModel != null) {
            EventBus.getDefault().post(new ContentHolder(new ContentHolder.EpisodeContent(episodeModel)));
            return true;
        }
        return true;
    }

    /**
     * Cancels any pending cover load and frees the image; the model fields keep their values.
     */
    public final void unbind() {
        this.glide.clear(getIvItemCoverImage());
    }
}
