/*
 * Shows or hides a logout row based on a MyPageAdapter.LogoutItem. setItem() stores the item in
 * the state field and raises bit 0x1, invalidateAll() sets 0x2, and each one schedules a rebind.
 * executeBindings() snapshots and clears the flags under the lock and reads state.loggedIn. It
 * then sets the whole ConstraintLayout root VISIBLE when that value is true and GONE otherwise.
 * The TextView in slot 1 goes to LogoutBase, and the root in slot 0 is kept here as logoutLayout.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import mypage.MyPageAdapter;

public final class LogoutBinding extends LogoutBase {
  /**
   * Bit 0x1 marks a new state and 0x2 a full rebind from invalidateAll(); executeBindings() acts when either is set.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout logoutLayout;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logout, 1);
  }

  public LogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    this.logoutLayout = (ConstraintLayout) bindings[0];
    this.logoutLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyPageAdapter.LogoutItem state = this.state;
    long stateDirtyFlags = dirtyFlags & 0x3L;
    // Starts at 0, the value of View.VISIBLE, so a logged-in state needs no further assignment.
    int androidxDatabindingViewDataBindingSafeUnboxstateLoggedInVISIBLEGONE0 = 0;
    /* state.loggedIn? VISIBLE: GONE */
    if (stateDirtyFlags != 0) {
      boolean androidxDatabindingViewDataBindingSafeUnboxState0;
      if (state != null) {
        androidxDatabindingViewDataBindingSafeUnboxState0 = state.loggedIn;
      } else {
        // A null state counts as logged out, so the layout is hidden.
        androidxDatabindingViewDataBindingSafeUnboxState0 = false;
      }
      if (stateDirtyFlags != 0) {
        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxState0 ? 0x8L : 0x4L;
      }
      if (!androidxDatabindingViewDataBindingSafeUnboxState0) {
        androidxDatabindingViewDataBindingSafeUnboxstateLoggedInVISIBLEGONE0 = View.GONE;
      }
    }
    // This block is skipped when neither 0x1 nor 0x2 was set, which leaves the last visibility in
    // place. For example, setItem() with loggedIn false gives flags 0x1, so the root is set to
    // GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.logoutLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxstateLoggedInVISIBLEGONE0);
    }
  }

  @Override
  public final void setItem(MyPageAdapter.LogoutItem state) {
    // The item is assigned before the bit is raised, so the pass that runs after requestRebind()
    // reads the new item.
    this.state = state;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    requestRebind();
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
