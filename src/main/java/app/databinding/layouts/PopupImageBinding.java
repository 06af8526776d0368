package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupImageBinding extends ViewDataBinding {
  public final ImageView ivChannelDecoBest;

  public final ImageView ivChannelDecoNew;

  public final ImageView ivChannelIcon;

  public final ImageView ivChannelOffline;

  public final TextView tvChannelName;

  /**
   * Arguments are the best and new decorations, the channel icon, the offline image, then the
   * channel name, in the order ChannelItemBinding passes them.
   */
  public PopupImageBinding(Object _bindingComponent, View _root, ImageView ivChannelDecoBest,
      ImageView ivChannelDecoNew, ImageView ivChannelIcon, ImageView ivChannelOffline, TextView tvChannelName) {
    super(_bindingComponent, _root, 0);
    this.ivChannelDecoBest = ivChannelDecoBest;
    this.ivChannelDecoNew = ivChannelDecoNew;
    this.ivChannelIcon = ivChannelIcon;
    this.ivChannelOffline = ivChannelOffline;
    this.tvChannelName = tvChannelName;
  }
}
