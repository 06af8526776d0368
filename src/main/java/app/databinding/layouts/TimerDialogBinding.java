package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

/**
 * Binds the timer dialog: four views go to the base, and the two guidelines at slots 2 and 6 only
 * to local casts.
 */
public final class TimerDialogBinding extends TimerDialogBase {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ResIds.time, 1);
    sViewsWithIds.put(R.ResIds.guideline9, 2);
    sViewsWithIds.put(R.ResIds.time_seek_bar, 3);
    sViewsWithIds.put(R.ResIds.cancel, 4);
    sViewsWithIds.put(R.ResIds.start, 5);
    sViewsWithIds.put(R.ResIds.guideline2, 6);
  }

  public TimerDialogBinding(androidx.databinding.b_2 bindingComponent, View root) {
    // Count 7 spans root slot 0 plus mapped slots 1 to 6; the ids are not listed in slot order.
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TimerDialogBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
    // A mismatched view type at any slot throws ClassCastException during construction.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TimerSeekBar) bindings[3]);
    // the guidelines are mapped but not kept in fields
    Guideline guideline = (Guideline) bindings[6];
    Guideline guideline1 = (Guideline) bindings[2];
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
