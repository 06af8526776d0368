package kr.co.sysavan.pinkfongtv.presenter.bundle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bundle list of a channel tab in channel_bundle_view (HeaderChannelBundleBinding). Only the constructors the layout
 * inflater needs so far; ChannelBundleFragment's calls come in with that screen.
 */
public class BundleListRecyclerView extends RecyclerView {
  public BundleListRecyclerView(Context context) {
    super(context);
  }

  public BundleListRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
