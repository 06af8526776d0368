/*
 * RecyclerView with a vertical LinearLayoutManager that, on each scroll, shows the header image
 * passed to setHeaderImage only while the list is at its top.
 */
package kr.co.sysavan.pinkfongtv.presenter.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The channel list of a tab in channel_bundle_view (HeaderChannelBundleBinding): a vertical list
 * under the tab's header image, which shows only while the list is scrolled to its top.
 */
public class ChannelListRecyclerView extends RecyclerView {
  private ImageView headerImage;

  public ChannelListRecyclerView(Context context) {
    this(context, null);
  }

  public ChannelListRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
  }

  public void setHeaderImage(ImageView headerImage) {
    this.headerImage = headerImage;
  }

  @Override
  public void onScrolled(int dx, int dy) {
    super.onScrolled(dx, dy);
    if (headerImage != null) {
      // canScrollVertically(-1) is true while there is content above, so any scroll away from the
      // top hides the header and a return to the top brings it back; before setHeaderImage nothing
      // happens.
      headerImage.setVisibility(canScrollVertically(-1) ? View.GONE : View.VISIBLE);
    }
  }
}
