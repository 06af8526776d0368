/*
 * Holds a timer dialog's cancel text, start text, time text and TimerSeekBar as final fields. A
 * subclass constructor sets them once in that order, and the base class tracks no observable
 * fields.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

public abstract class TimerDialogBase extends ViewDataBinding {
  public final TextView cancelText;

  public final TextView startText;

  public final TextView timeText;

  public final TimerSeekBar timeSeekBar;

  public TimerDialogBase(Object _bindingComponent, View _root, TextView cancelText,
      TextView startText, TextView timeText, TimerSeekBar timeSeekBar) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.startText = startText;
    this.timeText = timeText;
    this.timeSeekBar = timeSeekBar;
  }
}
