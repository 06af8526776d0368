/*
 * Pager adapter that shows a channel's banners as full-width images. createView inflates the
 * banner layout, and bindView fills it for one position. bindView first attaches a ClickListener
 * for that position, then loads the banner file through Glide with a fixed size suffix. Binding
 * stops early, leaving the image unset, when the item list, the item or its file is null.
 */
package app.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import pager.BasePagerAdapter;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListAdapter extends BasePagerAdapter<Channel_BannerModel> {
    public BannerListAdapter(String tab, ChannelModel channelModel) {
        // The items are the channel's banners, so a pager position is an index into that list.
        super(channelModel.getBanners());
    }

    @Override
    public final void bindView(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "convertView");
        Context context = view.getContext();
        view.setOnClickListener(new ClickListener(this, position, context));
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        List list = this.items;
        Channel_BannerModel channel_BannerModel = null;
        if (list != null) {
            channel_BannerModel = (Channel_BannerModel) list.get(position);
        }
        if (channel_BannerModel == null) {
            return;
        }
        String file = channel_BannerModel.getFile();
        if (file == null) {
            return;
        }
        // The suffix is appended as is: for file "a/b" the request is "a/b-fill-1568x460x256.png".
        String imageUrl = file + "-fill-1568x460x256.png";
        com.bumptech.glide.Glide.with(view.getContext()).load(imageUrl).dontAnimate().into(imageView);
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Inflated with attachToRoot false, so the view is returned unattached to the container.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.content_banner_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…r_view, container, false)");
        return inflate;
    }
}
