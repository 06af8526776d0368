/*
 * Holds an indicator LinearLayout and a LoopingViewPager as final fields. A subclass constructor
 * sets them in indicator-then-pager order, and RollingBannerBinding passes slot 2 and then slot 1
 * here.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
  public final LinearLayout llVpIndicator;

  public final LoopingViewPager bannerPager;

  public IndicatorPagerBinding(Object _bindingComponent, View _root, LinearLayout llVpIndicator,
      LoopingViewPager bannerPager) {
    super(_bindingComponent, _root, 0);
    this.llVpIndicator = llVpIndicator;
    this.bannerPager = bannerPager;
  }
}
