/*
 * Binds a header layout with a header image, a channel list and a bundle list. mapBindings() fills
 * four slots: the root ConstraintLayout in 0, the image in 1, the channel list in 2 and the bundle
 * list in 3. The private constructor passes them to HeaderListBinding as image, bundle list (slot
 * 3), then channel list (slot 2). No data is bound, and executeBindings() only resets mDirtyFlags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.bundle.BundleListRecyclerView;
import kr.co.sysavan.pinkfongtv.presenter.channel.ChannelListRecyclerView;

public final class HeaderChannelBundleBinding extends HeaderListBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_image, 1);
    sViewsWithIds.put(R.id.rv_channel_list, 2);
    sViewsWithIds.put(R.id.rv_bundle_list, 3);
  }

  public HeaderChannelBundleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HeaderChannelBundleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes before slot 2 to fit HeaderListBinding's bundle-then-channel parameter order.
    super(bindingComponent, root, (ImageView) bindings[1], (BundleListRecyclerView) bindings[3], (ChannelListRecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 0x1 and schedules the first binding pass.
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
