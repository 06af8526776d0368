/*
 * Holds the three views of a fixed-banner layout as final fields set once by a subclass
 * constructor: a FrameLayout, an indicator LinearLayout and a LoopingViewPager.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

public abstract class FixBannerBaseBinding extends ViewDataBinding {
  public final FrameLayout bannerFrame;

  public final LinearLayout llVpIndicator;

  public final LoopingViewPager bannerPager;

  public FixBannerBaseBinding(Object _bindingComponent, View _root, FrameLayout bannerFrame,
      LinearLayout llVpIndicator, LoopingViewPager bannerPager) {
    // The 0 passed on is the number of observable fields that this binding tracks.
    super(_bindingComponent, _root, 0);
    this.bannerFrame = bannerFrame;
    this.llVpIndicator = llVpIndicator;
    this.bannerPager = bannerPager;
  }
}
