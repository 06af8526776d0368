package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The popup's cancel and OK image views, in the order PopupDialogBinding passes them.
 */
public abstract class TwoImageBinding extends ViewDataBinding {
  public final ImageView ivPopupCancel;

  public final ImageView ivPopupOk;

  public TwoImageBinding(Object _bindingComponent, View _root, ImageView ivPopupCancel,
      ImageView ivPopupOk) {
    super(_bindingComponent, _root, 0);
    this.ivPopupCancel = ivPopupCancel;
    this.ivPopupOk = ivPopupOk;
  }
}
