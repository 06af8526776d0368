package app.util2;

import g.q_2;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that shows the dialog; applyImmersive uses it as its default show step.
 */
public final class ShowDialogAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public final q_2 dialog;

  @Override
  public final Object invoke() {
    this.dialog.show();
    return kotlin.Unit.INSTANCE;
  }

  public ShowDialogAction(q_2 dialog) {
    super(0);
    this.dialog = dialog;
  }
}
