/*
 * Wraps a dialog as a no-argument function that shows it and returns Unit. FullscreenHelper runs
 * it between its window setup and cleanup.
 */
package app.util2;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
  public final AppCompatDialog dialog;

  @Override
  public final Object invoke() {
    this.dialog.show();
    return Unit.INSTANCE;
  }

  public ShowDialogAction(AppCompatDialog dialog) {
    super(0);
    this.dialog = dialog;
  }
}
