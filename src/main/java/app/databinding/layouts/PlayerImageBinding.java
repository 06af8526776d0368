/*
 * Binds a layout with a StyledPlayerView and an ImageView under a ConstraintLayout root.
 * mapBindings() fills three slots, with the root in 0, the player in 1 and the image in 2, and
 * only the player view is handed to PlayerViewBinding. Nothing is bound from data: setVariable()
 * rejects every variable and executeBindings() just clears the dirty flags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class PlayerImageBinding extends PlayerViewBinding {
  /**
   * All bits set at start; invalidateAll() in the constructor narrows this to 0x1, and executeBindings() clears it to 0.
   */
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.image_view, 2);
  }

  public PlayerImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are 3 slots: the root plus the two ids in sViewsWithIds. Raising any slot number past
    // 2 requires raising this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PlayerImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (StyledPlayerView) bindings[1]);
    // the image view is mapped but not kept in a field
    ImageView imageView = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so it can be fetched back from the
    // view.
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
