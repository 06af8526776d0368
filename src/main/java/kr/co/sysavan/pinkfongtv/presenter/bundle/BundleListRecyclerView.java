/*
 * RecyclerView that sets itself up in both constructors with a vertical LinearLayoutManager and a
 * HomeAdapter given a Glide request manager for the context, so the layout needs no further
 * wiring.
 */
package kr.co.sysavan.pinkfongtv.presenter.bundle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.banner.HomeAdapter;

import com.bumptech.glide.Glide;

/**
 * The bundle list of a channel tab in channel_bundle_view (HeaderChannelBundleBinding): a vertical
 * list whose adapter ChannelBundleFragment fills with the selected channel's banner, bundle titles,
 * episode rows and copyright.
 */
public class BundleListRecyclerView extends RecyclerView {
  /**
   * Made once in the constructor and final, so callers fill this adapter rather than replacing it.
   */
  public final HomeAdapter adapter;

  public BundleListRecyclerView(Context context) {
    this(context, null);
  }

  public BundleListRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
    adapter = new HomeAdapter(Glide.with(context));
    setAdapter(adapter);
  }
}
