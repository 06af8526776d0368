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
   * Bit 0x1 marks a new state and 0x2 a full rebind from I(); E() acts when either is set.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout logoutLayout;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ResIds.logout, 1);
  }

  public LogoutBinding(androidx.databinding.b_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LogoutBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    this.logoutLayout = (ConstraintLayout) bindings[0];
    this.logoutLayout.setTag(null);
    root.setTag(R.ResIds.dataBinding, this);
    I();
  }

  @Override
  public final void E() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyPageAdapter.LogoutItem state = this.state;
    // Worked case: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so visibility is
    // applied even with no state set; a null state yields GONE.
    long stateDirtyFlags = dirtyFlags & 0x3L;
    // The default 0 equals View.VISIBLE, so only the logged-out branch needs to assign.
    int androidxDatabindingViewDataBindingSafeUnboxstateLoggedInVISIBLEGONE0 = 0;
    /* state.loggedIn? VISIBLE: GONE */
    if (stateDirtyFlags != 0) {
      boolean androidxDatabindingViewDataBindingSafeUnboxState0;
      if (state != null) {
        androidxDatabindingViewDataBindingSafeUnboxState0 = state.loggedIn;
      } else {
        androidxDatabindingViewDataBindingSafeUnboxState0 = false;
      }
      if (stateDirtyFlags != 0) {
        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxState0 ? 0x8L : 0x4L;
      }
      if (!androidxDatabindingViewDataBindingSafeUnboxState0) {
        androidxDatabindingViewDataBindingSafeUnboxstateLoggedInVISIBLEGONE0 = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.logoutLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxstateLoggedInVISIBLEGONE0);
    }
  }

  @Override
  public final void setState(MyPageAdapter.LogoutItem state) {
    // The field is written before the bit is raised, and the bit is ORed, so a pending 0x2
    // survives.
    this.state = state;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    L();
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
      mDirtyFlags = 0x2L;
    }
    L();
  }
}
