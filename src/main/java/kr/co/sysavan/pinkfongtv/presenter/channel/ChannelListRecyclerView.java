package kr.co.sysavan.pinkfongtv.presenter.channel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The channel list of a tab in channel_bundle_view (HeaderChannelBundleBinding). Only the constructors the layout
 * inflater needs so far; ChannelBundleFragment's calls come in with that screen.
 */
public class ChannelListRecyclerView extends RecyclerView {
  public ChannelListRecyclerView(Context context) {
    super(context);
  }

  public ChannelListRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
