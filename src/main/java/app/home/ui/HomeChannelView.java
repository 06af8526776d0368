/*
 * Shows one home section channel tile, bound to the entry at position in channelList. The tile has
 * an icon drawn with rounded corners and a mark that appears for new channels. The constructor
 * inflates the tile, binds its three child views and registers the tile as its own click listener.
 * Callers set channelList and position, then call loadChannel to render. A click logs a
 * section_item_tap event and posts a TabPosition with the channel id on the default EventBus.
 */
package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.core.AnalyticsHolder;
import app.core.AnimationConstants;
import app.core.AppUtils;

import databinding.ProgressBinding;

import org.greenrobot.eventbus.EventBus;

import app.model.content.TabPosition;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.RealmList;

import java.util.Locale;
import java.util.Objects;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;

import kr.co.sysavan.sscore.Logger;

/**
 * View for displaying a home channel item.
 */
public final class HomeChannelView extends RelativeLayout implements View.OnClickListener {
    public final ProgressBinding binding;
    public final RoundedCorners cornerTransform;
    public int position;
    /**
     * Both channelList and position must be set before loadChannel or a click; each of those calls
     * reads the entry at position afresh.
     */
    public RealmList<HomeChannelModel> channelList;

    public HomeChannelView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.content_home_section_channel_view, this, false);
        addView(v);

        // id tracks the lookup in progress, so the exception below names the first child view that
        // is missing.
        int id = R.id.iv_channel_icon;
        ImageView ivChannelIcon = (ImageView) ViewBindings.findChildViewById(v, R.id.iv_channel_icon);
        if (ivChannelIcon != null) {
            id = R.id.iv_item_mark;
            ImageView ivItemMark = (ImageView) ViewBindings.findChildViewById(v, R.id.iv_item_mark);
            if (ivItemMark != null) {
                id = R.id.rl_item_offline;
                RelativeLayout rlItemOffline = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.rl_item_offline);
                if (rlItemOffline != null) {
                    this.binding = new ProgressBinding((FrameLayout) v, ivChannelIcon, ivItemMark, rlItemOffline);

                    // A corner radius of 40 pixels, created once and reused for every icon load of
                    // this tile.
                    this.cornerTransform = new RoundedCorners(40);

                    Logger logger = AppUtils.logger;
                    AppUtils.scaleViews(AnimationConstants.scale, this, true);
                    setOnClickListener(this);
                    return;
                }
            }
        }

        // Reached only when one of the lookups returned null; the message carries the resource
        // name of that id.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void loadChannel() {
        try {
            int position = this.position;
            RealmList<HomeChannelModel> channelList = this.channelList;

            HomeChannelModel channel = channelList.get(position);

            // A null entry throws a plain Exception, which the catch block passes to rethrow
            // unchanged.
            if (channel == null) {
                throw new Exception();
            }
            String badge = channel.getBadge();
            String l = badge.toLowerCase(Locale.ROOT);

            // The badge is compared after lowercasing with Locale.ROOT, so NEW or New shows the
            // mark, and any other or empty badge hides it.
            boolean b = l.length() > 0;
            if (b) {
                binding.itemMark.setVisibility(!"new".equals(l) ? View.GONE : View.VISIBLE);
            }
            else {
                binding.itemMark.setVisibility(View.GONE);
            }

            ImageModel img_url = channel.getMain_img_url();
            String url = null;
            if (img_url != null) {
                url = img_url.getFile();
            }

            ImageView iv_2 = binding.channelIcon;
            // Clearing first cancels any earlier load on this icon, so an older image cannot
            // arrive after the new one.
            Glide.with(getContext()).clear(iv_2);

            RequestBuilder requestBuilder_2 =
                    (RequestBuilder) Glide.with(getContext())
                    .load(url).transform(cornerTransform);

            RequestBuilder requestBuilder_3 = (RequestBuilder)
                    requestBuilder_2.placeholder(R.drawable.home_channel_placeholder);

            RequestBuilder requestBuilder_4 = (RequestBuilder) requestBuilder_3.error(R.drawable.home_channel_placeholder);
            // The same placeholder covers the loading state, a failed load, and a null URL when
            // the channel has no main image.
            RequestBuilder requestBuilder_5 = (RequestBuilder) requestBuilder_4
                    .fallback(R.drawable.home_channel_placeholder);

            ImageView iv_22 = binding.channelIcon;
            requestBuilder_5.into(iv_22);
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only satisfies the compiler; checked exceptions
            // escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        AnalyticsHolder analytics = AnalyticsHolder.INSTANCE;
        int position = this.position;
        RealmList<HomeChannelModel> channelList = this.channelList;
        HomeChannelModel channel = channelList
                .get(position);

        // A null entry throws here, before any analytics event is logged.
        Objects.requireNonNull(channel);

        Bundle bundle = new Bundle();
        bundle.putString("object_type", "channels");
        bundle.putString("object_name", channel.getName());
        bundle.putInt("object_id", channel.getId());

        FirebaseAnalytics firebase = analytics.firebaseAnalytics;
        Objects.requireNonNull(firebase);
        firebase.logEvent("section_item_tap", bundle);

        EventBus eventBus = EventBus.getDefault();
        int position2 = this.position;
        RealmList<HomeChannelModel> channelList2 = this.channelList;

        // The entry is read a second time for the event, and it matches the logged one unless
        // position or the list changed in between.
        HomeChannelModel channel2 = channelList2.get(position2);
        Objects.requireNonNull(channel2);
        int getId = channel2.getId();
        eventBus.post(
                new TabPosition(getId));
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check. T is inferred as RuntimeException at the
        // call site, so no throws clause is required there.
        throw (T) thrown;
    }
}
