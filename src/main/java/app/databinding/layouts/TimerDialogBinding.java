/*
 * Binds a timer dialog layout. mapBindings() fills seven slots: the ConstraintLayout root in 0 and
 * six id-mapped views in 1 to 6. The private constructor hands the cancel, start, time and seek
 * bar views to TimerDialogBase, and the two guidelines are cast but not stored. With no variables,
 * invalidateAll() sets one bit and executeBindings() only clears it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

public final class TimerDialogBinding extends TimerDialogBase {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time, 1);
    sViewsWithIds.put(R.id.guideline9, 2);
    sViewsWithIds.put(R.id.time_seek_bar, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.start, 5);
    sViewsWithIds.put(R.id.guideline2, 6);
  }

  public TimerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TimerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is slot 4 cancel, 5 start, 1 time and 3 seek bar, matching TimerDialogBase's
    // parameters. The ids in sViewsWithIds and these indices must change together.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TimerSeekBar) bindings[3]);
    // the guidelines are mapped but not kept in fields
    Guideline guideline = (Guideline) bindings[6];
    Guideline guideline1 = (Guideline) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    // The reset is locked so it can't interleave with invalidateAll() running on another thread.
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
