/*
 * Binds a two-text layout under a ConstraintLayout root. mapBindings() fills three slots, with the
 * root in 0, the title in 1 and the summary in 2, and only the summary TextView reaches
 * TextBaseBinding. No variable can be set and onFieldChange() reports no change, so a binding pass
 * does nothing but clear mDirtyFlags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class ItemTitleSummaryBinding extends TextBaseBinding {
  /**
   * Starts at -1, all bits set, so hasPendingBindings() returns true until invalidateAll() or executeBindings() rewrites it.
   */
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_summary, 2);
  }

  public ItemTitleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 3 covers the root and the two ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemTitleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2]);
    // the title view is mapped but not kept in a field
    TextView titleView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Returns false for every id, so no layout variable can be set on this binding.
   */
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
    // Assigns rather than ORs, since 0x1 is the only bit this class uses.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
