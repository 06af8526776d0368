/*
 * Binds a channel item layout. mapBindings() walks the root once and fills a six-slot array, with
 * the RelativeLayout root in slot 0 and the five views from sViewsWithIds in slots 1 to 5. The
 * private constructor then hands those views to PopupImageBinding. No variable is accepted, so
 * setVariable() always returns false and executeBindings() only clears the flag that
 * invalidateAll() sets.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class ChannelItemBinding extends PopupImageBinding {
  public long mDirtyFlags = -1;

  /**
   * Maps each view id to its slot in the array that mapBindings() returns. Slot 0 is kept for the
   * root, so the numbers start at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_channel_icon, 1);
    sViewsWithIds.put(R.id.iv_channel_deco_best, 2);
    sViewsWithIds.put(R.id.iv_channel_deco_new, 3);
    sViewsWithIds.put(R.id.tv_channel_name, 4);
    sViewsWithIds.put(R.id.iv_channel_offline, 5);
  }

  public ChannelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 6 is the root plus the five mapped views, so every slot number in sViewsWithIds
    // must stay below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ChannelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach fields out of order: 2 best, 3 new, 1 icon, 5 offline, 4 name; editing the
    // map means editing these indices.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4]);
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
