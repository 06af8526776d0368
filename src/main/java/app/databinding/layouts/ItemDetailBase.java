/*
 * Holds a menu row's icon, title text and separator view, along with the MenuItem the row shows.
 * Subclasses implement setItem() to store the item and schedule a rebind that reads it.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mypage.MyPageAdapter;

public abstract class ItemDetailBase extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final View separator;

  public MyPageAdapter.MenuItem item;

  public ItemDetailBase(Object _bindingComponent, View _root, ImageView icon, TextView titleText,
      View separator) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.separator = separator;
  }

  public abstract void setItem(MyPageAdapter.MenuItem item);
}
