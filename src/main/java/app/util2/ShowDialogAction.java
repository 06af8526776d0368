package app.util2;

import g.q_2;

import oc.k_2;

/**
 * Zero-argument action that shows the dialog; applyImmersive uses it as its default show step.
 */
public final class ShowDialogAction extends k_2 implements nc.a_2 {
  public final q_2 dialog;

  @Override
  public final Object invoke() {
    this.dialog.show();
    return ec.k_2.a;
  }

  public ShowDialogAction(q_2 dialog) {
    super(0);
    this.dialog = dialog;
  }
}
