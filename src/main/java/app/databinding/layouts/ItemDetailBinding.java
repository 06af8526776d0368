/*
 * Binds one menu row from a MyPageAdapter.MenuItem. The item's text goes into the title, and its
 * decoration mode picks whether the badge or the separator is shown. setItem() stores the item and
 * raises bit 0x1, invalidateAll() sets 0x2, and each one requests a rebind. executeBindings()
 * takes and clears the flags under the lock, then writes all three views if either bit was set.
 * Only the icon comes from sViewsWithIds; the other views reach their slots through the layout's
 * binding tags, which the constructor clears.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import mypage.MyPageAdapter;

public final class ItemDetailBinding extends ItemDetailBase {
  public long mDirtyFlags = -1;

  /**
   * Slot 2 holds the badge, which executeBindings() leaves visible only for decoration mode 2.
   */
  public final View badgeView;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 4);
  }

  public ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[1], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.badgeView = (View) bindings[2];
    this.badgeView.setTag(null);
    this.titleText.setTag(null);
    this.separator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setItem(MyPageAdapter.MenuItem item) {
    this.item = item;
    synchronized(this) {
      // ORed, so a pending 0x2 from invalidateAll() is kept.
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under one lock means a setItem() that arrives during the pass sets a
      // fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyPageAdapter.MenuItem item = this.item;
    long itemDirtyFlags = dirtyFlags & 0x3L;
    java.lang.String itemText = null;
    int badgeVisibility = View.VISIBLE;
    int separatorVisibility;
    if (itemDirtyFlags != 0) {
      int decorationMode;
      if (item != null) {
        itemText = item.getText();
        decorationMode = item.getDecorationMode();
      } else {
        // A null item leaves the title text null and the mode at 0, so the badge and the separator
        // both end up GONE.
        decorationMode = 0;
      }
      // decoration mode 1 shows the separator, mode 2 shows the badge
      boolean hasSeparator = decorationMode == 1;
      boolean hasBadge = decorationMode == 2;
      if (itemDirtyFlags != 0) {
        dirtyFlags |= hasSeparator ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= hasBadge ? 0x8L : 0x4L;
      }
      // For example, mode 2 gives separator GONE and keeps the badge VISIBLE. Mode 1 gives
      // separator VISIBLE and badge GONE. Any other mode hides both.
      separatorVisibility = hasSeparator ? View.VISIBLE : View.GONE;
      if (!hasBadge) {
        badgeVisibility = View.GONE;
      }
    } else {
      // This value is not written to any view, because without bit 0x1 or 0x2 the block below does
      // nothing.
      separatorVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.badgeView.setVisibility(badgeVisibility);
      TextViewBindingAdapter.setText(this.titleText, itemText);
      this.separator.setVisibility(separatorVisibility);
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
