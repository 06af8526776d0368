package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Two final image views; which slot becomes primary is decided by the subclass, not by view id.
 */
public abstract class TwoImageBinding extends ViewDataBinding {
  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public TwoImageBinding(Object _bindingComponent, View _root, ImageView primaryImage,
      ImageView secondaryImage) {
    super(_bindingComponent, _root, 0);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }
}
