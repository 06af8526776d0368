/*
 * Holds two views, an ImageView and then a TextView, as final fields set once by a subclass
 * constructor. The base class is told to track no observable fields.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView title;

  public IconLabelBinding(Object _bindingComponent, View _root, ImageView backButton, TextView title) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.title = title;
  }
}
