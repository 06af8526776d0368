package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mypage.MyPageAdapter;

public abstract class LogoutBase extends ViewDataBinding {
  public final TextView logoutText;

  /**
   * Plain field; assigning it directly skips the dirty bit that setState raises in LogoutBinding.
   */
  public MyPageAdapter.LogoutItem state;

  public LogoutBase(Object _bindingComponent, View _root, TextView logoutText) {
    super(_bindingComponent, _root, 0);
    this.logoutText = logoutText;
  }

  public abstract void setState(MyPageAdapter.LogoutItem state);
}
