/*
 * Turns one UserAreaItem into the visibility of two buttons and the e-mail text. setItem and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits in one locked step before it reads the item, so an item set while a
 * bind runs marks the flags again for the next pass. A null item binds exactly like a logged-out
 * one.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import databinding.UserAreaBase;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import mypage.MyPageAdapter;

/**
 * Binds the my-page user area to a UserAreaItem: logged out shows the login button (slot 1);
 * logged in shows the e-mail (slot 3) and the my-page button (slot 2).
 */
public final class ContentMypageUserAreaViewBinding extends UserAreaBase {
  /**
   * Bit 0x1 marks a new item and 0x2 a full rebind from invalidateAll().
   */
  public long mDirtyFlags = -1;

  public ContentMypageUserAreaViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects four views: index 0 is the root ConstraintLayout, and 1 to 3 are the
    // primary button, the secondary button and the e-mail text passed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ContentMypageUserAreaViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.emailText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Because of this call the first bind shows the logged-out state (login button only, empty
    // text) until setItem supplies an item.
    invalidateAll();
  }

  @Override
  public final void setItem(MyPageAdapter.UserAreaItem item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyPageAdapter.UserAreaItem item = this.item;
    String email = null;
    boolean loggedIn = false;
    // Either bit leads to the same full update; with neither set, the views are left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        email = item.email;
        loggedIn = item.loggedIn;
      }
      // With loggedIn true the primary button goes, the secondary shows and the text gets
      // item.email; with false the buttons swap back and the text is cleared.
      this.primaryButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
      this.secondaryButton.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
      TextViewBindingAdapter.setText(this.emailText, loggedIn ? email : null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
