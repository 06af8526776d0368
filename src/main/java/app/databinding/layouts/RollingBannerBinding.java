/*
 * Binds a rolling banner layout. mapBindings() fills three slots: the RelativeLayout root in 0,
 * the LoopingViewPager in 1 and the indicator LinearLayout in 2. The private constructor passes
 * them to IndicatorPagerBinding, indicator first. No variable can be set, so a binding pass only
 * resets mDirtyFlags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class RollingBannerBinding extends IndicatorPagerBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_rolling_banner, 1);
    sViewsWithIds.put(R.id.ll_vp_indicator, 2);
  }

  public RollingBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RollingBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Putting slot 2 before slot 1 fits the indicator-then-pager parameter order. Swapping them
    // would make the casts throw ClassCastException.
    super(bindingComponent, root, (LinearLayout) bindings[2], (LoopingViewPager) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
