/*
 * Holds the ImageButton and the KonfettiView of a confetti layout as final fields. A subclass
 * constructor sets them once and supplies the views in button-then-confetti order.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ConfettiViewBindingBase extends ViewDataBinding {
  public final ImageButton settingButton;

  public final KonfettiView confettiView;

  public ConfettiViewBindingBase(Object _bindingComponent, View _root,
      ImageButton settingButton, KonfettiView confettiView) {
    super(_bindingComponent, _root, 0);
    this.settingButton = settingButton;
    this.confettiView = confettiView;
  }
}
