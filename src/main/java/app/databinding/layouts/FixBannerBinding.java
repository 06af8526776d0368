/*
 * Binds the fixed-banner layout. mapBindings() fills a four-slot array, with the LinearLayout root
 * in slot 0 and the pager, indicator and banner frame in slots 1 to 3. The private constructor
 * hands these to FixBannerBaseBinding in reverse order, frame first. Because no variable can be
 * set, invalidateAll() marks one bit, requestRebind() schedules a pass, and executeBindings() just
 * clears that bit.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class FixBannerBinding extends FixBannerBaseBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_rolling_banner, 1);
    sViewsWithIds.put(R.id.ll_vp_indicator, 2);
    sViewsWithIds.put(R.id.iv_fix_banner, 3);
  }

  public FixBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FixBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is iv_fix_banner cast to FrameLayout, slot 2 is the indicator and slot 1 is the
    // pager. Changing sViewsWithIds means changing these indices too.
    super(bindingComponent, root, (FrameLayout) bindings[3], (LinearLayout) bindings[2], (LoopingViewPager) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
