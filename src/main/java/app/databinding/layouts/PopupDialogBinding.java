/*
 * Binds a popup with OK and cancel images, laid out against two guidelines in a ConstraintLayout.
 * mapBindings() fills five slots: the root in 0, OK in 1, cancel in 2, and the guidelines in 3 and
 * 4. The private constructor passes the two images to TwoImageBinding. There are no variables, so
 * invalidateAll() sets a single bit and executeBindings() only clears it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class PopupDialogBinding extends TwoImageBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_popup_ok, 1);
    sViewsWithIds.put(R.id.iv_popup_cancel, 2);
    sViewsWithIds.put(R.id.guideline6, 3);
    sViewsWithIds.put(R.id.guideline7, 4);
  }

  public PopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 5 is the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivPopupCancel gets slot 2, iv_popup_cancel, and ivPopupOk gets slot 1, iv_popup_ok.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1]);
    // the guidelines are mapped but not kept in fields
    Guideline guideline = (Guideline) bindings[3];
    Guideline guideline1 = (Guideline) bindings[4];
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
      // Assigns rather than ORs, since 0x1 is the only dirty bit this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
