/*
 * A plain holder of three views: the constructor takes the root layout, the background image and
 * the headline text as already found, and getRoot returns the layout. No inflation or view lookup
 * happens here.
 */
package app.binding.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home channel banner (iv_channel_banner_bg, tv_channel_banner_headline),
 * built by ChannelBannerView.
 */
public final class ChannelBannerBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final ImageView background;
  public final TextView headline;

  public ChannelBannerBinding(RelativeLayout rootView, ImageView background, TextView headline) {
    this.rootView = rootView;
    this.background = background;
    this.headline = headline;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
