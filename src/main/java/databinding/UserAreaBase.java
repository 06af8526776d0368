/*
 * An abstract data-binding base. A subclass binds a MyPageAdapter.UserAreaItem to the two buttons
 * and the e-mail text.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mypage.MyPageAdapter;

/**
 * Fields of the my-page user area: the login button (primary), the my-page button (secondary) and
 * the account e-mail. item is a plain field, so change it through setItem.
 */
public abstract class UserAreaBase extends ViewDataBinding {
  public final ImageView primaryButton;

  public final ImageView secondaryButton;

  public final TextView emailText;

  public MyPageAdapter.UserAreaItem item;

  public UserAreaBase(Object _bindingComponent, View _root, ImageView primaryButton,
      ImageView secondaryButton, TextView emailText) {
    // The 0 is the number of observable local fields given to ViewDataBinding, so nothing here is
    // watched for changes.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.emailText = emailText;
  }

  public abstract void setItem(MyPageAdapter.UserAreaItem item);
}
