/*
 * Banner view for a single channel. It inflates the channel banner layout into itself, binds the
 * background image and headline text views, and scales the view by the primary scale factor.
 * ChannelBannerBinder fills it through binding. A missing child view makes the constructor throw a
 * NullPointerException with that view's resource name.
 */
package app.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.channel.ChannelBannerBinding;
import app.core.AnimationConstants;
import app.core.AppUtils;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.Logger;

public final class ChannelBannerView extends AbstractBannerLayout {
    public static final int $stable = 0;
    public final ChannelBannerBinding binding;

    public ChannelBannerView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.content_channel_banner_view, this, false);
        addView(inflate);
        // viewId records the lookup in progress, so the error message names the background image
        // or the headline, whichever was not found.
        int viewId = R.id.iv_channel_banner_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_channel_banner_bg);
        if (imageView != null) {
            viewId = R.id.tv_channel_banner_headline;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_channel_banner_headline);
            if (textView != null) {
                this.binding = new ChannelBannerBinding((RelativeLayout) inflate, imageView, textView);
                Logger logger = AppUtils.logger;
                AppUtils.scaleViews(AnimationConstants.scale, this, true);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
