package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  /**
   * Both views are final, so they stay fixed for the life of the binding.
   */
  public IconLabelBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.label = label;
  }
}
