/*
 * The layout attributes the library reads, such as isInfinite, autoScroll and scrollInterval, are
 * ignored: auto scroll starts only from resumeAutoScroll, with interval defaulting to 5000 ms.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for LoopingViewPager (com.asksira.loopingviewpager, not served on Maven Central): a
 * ViewPager, as the library's is, with the members the screens call: auto scroll that moves to the
 * next page (wrapping to the first) every interval while resumed, and onIndicatorProgress, told
 * of the page and offset as the pager scrolls.
 */
public class LoopingViewPager extends ViewPager {
  public int interval = 5000;
  public Function2<Integer, Float, Unit> onIndicatorProgress;
  private boolean autoScroll;
  private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
  private final Runnable autoScrollRunnable = new Runnable() {
    @Override
    public void run() {
      PagerAdapter adapter = getAdapter();
      if (!autoScroll || adapter == null || adapter.getCount() < 2) return;
      setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
      autoScrollHandler.postDelayed(this, interval);
    }
  };

  public LoopingViewPager(Context context) {
    this(context, null);
  }

  public LoopingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onIndicatorProgress != null) onIndicatorProgress.invoke(position, positionOffset);
      }
    });
  }

  public void resumeAutoScroll() {
    autoScroll = true;
    autoScrollHandler.removeCallbacks(autoScrollRunnable);
    autoScrollHandler.postDelayed(autoScrollRunnable, interval);
  }

  public void pauseAutoScroll() {
    autoScroll = false;
    autoScrollHandler.removeCallbacks(autoScrollRunnable);
  }

  public void setOnIndicatorProgress(Function2<Integer, Float, Unit> onIndicatorProgress) {
    this.onIndicatorProgress = onIndicatorProgress;
  }
}
