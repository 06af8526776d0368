/*
 * A data-binding class with no variables: mDirtyFlags is its only state. invalidateAll sets it to
 * 1, executeBindings sets it back to 0, and hasPendingBindings reports it. The constructor maps
 * the views, stores itself as the root's tag and invalidates once, so one binding pass is pending
 * right after construction.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * Binds the my-page toolbar (included by activity_mypage and activity_setting): slot 1 the back
 * button, 2 the title, 0 the root layout. It binds no variables.
 */
public final class ContentMypageToolbarBinding extends IconLabelBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  public ContentMypageToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 3 slots from the layout, putting the views with ids into the
    // slots named in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ContentMypageToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The dataBinding tag on the root lets later lookups for this view find this binding.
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
    // There are no variables, so every setVariable reports false, meaning not handled.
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
      // Marks the binding dirty under the lock; requestRebind then schedules executeBindings,
      // which only clears the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
