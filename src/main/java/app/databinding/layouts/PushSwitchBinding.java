/*
 * Holds the switch of one settings row, passed in by the generated subclass; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Fields of the push-ad-allowed setting row: the switch that SettingAdapter checks and listens to.
 */
public abstract class PushSwitchBinding extends ViewDataBinding {
    public final SwitchCompat switchView;

    public PushSwitchBinding(Object component, View root, SwitchCompat switchView) {
        super(component, root, 0);
        this.switchView = switchView;
    }
}
