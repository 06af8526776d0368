/*
 * Holds a header ImageView, a bundle list and a channel list as final fields. A subclass
 * constructor fills them in image, bundle, channel order. The class also defines a DEFAULT_STATE
 * constant of 0.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.presenter.bundle.BundleListRecyclerView;
import kr.co.sysavan.pinkfongtv.presenter.channel.ChannelListRecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {
  public final ImageView headerImage;

  public final BundleListRecyclerView bundleList;

  public final ChannelListRecyclerView channelList;

  public HeaderListBinding(Object _bindingComponent, View _root, ImageView headerImage,
      BundleListRecyclerView bundleList, ChannelListRecyclerView channelList) {
    // The 0 is the count of observable fields that this binding tracks.
    super(_bindingComponent, _root, 0);
    this.headerImage = headerImage;
    this.bundleList = bundleList;
    this.channelList = channelList;
  }

  public static final int DEFAULT_STATE = 0;
}
