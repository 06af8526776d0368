package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for LoopingViewPager (com.asksira.loopingviewpager, not served on Maven Central): a
 * ViewPager, as the library's is. Holds only what layouts and bindings need so far; the screens
 * that drive it add the members they call.
 */
public class LoopingViewPager extends ViewPager {
  public LoopingViewPager(Context context) {
    super(context);
  }

  public LoopingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
