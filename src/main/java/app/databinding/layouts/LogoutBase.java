package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mypage.MyPageAdapter;

public abstract class LogoutBase extends ViewDataBinding {
  public final TextView logoutButton;

  /**
   * Plain field; assigning it directly skips the dirty bit that setItem raises in LogoutBinding.
   */
  public MyPageAdapter.LogoutItem state;

  public LogoutBase(Object _bindingComponent, View _root, TextView logoutButton) {
    super(_bindingComponent, _root, 0);
    this.logoutButton = logoutButton;
  }

  public abstract void setItem(MyPageAdapter.LogoutItem state);
}
