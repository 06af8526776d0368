package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * Binds the fixed banner; its root, slot 0, is a LinearLayout, unlike the RelativeLayout root of
 * RollingBannerBinding, which uses the same pager ids.
 */
public final class FixBannerBinding extends FixBannerBaseBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ResIds.vp_rolling_banner, 1);
    sViewsWithIds.put(R.ResIds.ll_vp_indicator, 2);
    // iv_fix_banner is read as a FrameLayout, so the layout must declare that id on a FrameLayout
    // or construction throws.
    sViewsWithIds.put(R.ResIds.iv_fix_banner, 3);
  }

  public FixBannerBinding(androidx.databinding.b_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FixBannerBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[3], (LinearLayout) bindings[2], (LoopingViewPager) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.ResIds.dataBinding, this);
    I();
  }

  @Override
  public final void E() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean H() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void I() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    L();
  }
}
