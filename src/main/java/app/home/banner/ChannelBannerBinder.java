/*
 * List item that binds a channel's first banner into a ChannelBannerView. It loads the banner
 * image through Glide, sets a ClickHandler on it and shows the channel headline, coloured when a
 * headline colour is given. getViewType returns count, which is always 1, the type HomeAdapter
 * maps to ChannelBannerView.
 */
package app.home.banner;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player2.ItemAdapter;
import membership.ui.ClickHandler;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelBannerBinder implements ItemAdapter.ItemType {
    public final int count;
    public String tab;
    public ChannelModel channel;

    public ChannelBannerBinder(String tab, ChannelModel channelModel) {
        this.count = 1;
        this.tab = tab;
        this.channel = channelModel;
    }

    @Override
    public final void bindTo(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Holders whose item view is not a ChannelBannerView are left untouched.
        if (view instanceof ChannelBannerView) {
            ChannelBannerView channelBannerView = (ChannelBannerView) view;
            String currentTab = this.tab;
            // A null tab or channel throws the uninitialized property exception instead of
            // binding.
            if (currentTab == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tab");
                throw null;
            }
            ChannelModel channelModel = this.channel;
            if (channelModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channel");
                throw null;
            }
            ImageView imageView = (ImageView) channelBannerView.findViewById(R.id.iv_channel_banner_bg);
            Channel_BannerModel channel_BannerModel = (Channel_BannerModel) channelModel.getBanners().first();
            // Only the first banner is shown; if it is null, binding fails here with an exception.
            Intrinsics.checkNotNull(channel_BannerModel);
            com.bumptech.glide.Glide.with(channelBannerView.getContext()).load(channel_BannerModel.getFile() + "-fill-1568x460x256.png").dontAnimate().into(imageView);
            imageView.setOnClickListener(new ClickHandler(2, channelModel, channelBannerView));
            TextView textView = (TextView) channelBannerView.binding.headline;
            textView.setText(channelModel.getHeadline());
            String headline_color = channelModel.getHeadline_color();
            // A missing or empty colour keeps the text view's current colour. A set value must be
            // a form Color.parseColor accepts, e.g. "#FF0000", or it throws
            // IllegalArgumentException.
            if (headline_color == null || headline_color.length() == 0) {
                return;
            }
            textView.setTextColor(Color.parseColor(channelModel.getHeadline_color()));
        }
    }

    @Override
    public final int getViewType() {
        return this.count;
    }
}
