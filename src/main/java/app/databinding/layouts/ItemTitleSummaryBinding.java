package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * Binds the title-and-summary layout; only the summary view, slot 2, is handed up to
 * TextBaseBinding.
 */
public final class ItemTitleSummaryBinding extends TextBaseBinding {
  /**
   * Starts at -1, all bits set, so H() returns true until I() or E() rewrites it.
   */
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ResIds.tv_title, 1);
    sViewsWithIds.put(R.ResIds.tv_summary, 2);
  }

  public ItemTitleSummaryBinding(androidx.databinding.b_2 bindingComponent, View root) {
    // Count 3 spans slot 0 for the root plus mapped slots 1 and 2.
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemTitleSummaryBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2]);
    // the title view is mapped but not kept in a field
    TextView titleView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
