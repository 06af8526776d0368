/*
 * Abstract holder for a switch, a divider view and a summary text view, which a concrete subclass
 * passes in from its mapped views.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {

    public final SwitchCompat switchView;

    public final View divider;

    public final TextView summaryView;

    public SwitchBaseBinding(Object component, View root, SwitchCompat switchView, View divider, TextView summaryView) {
        // Zero local fields: nothing is observed.
        super(component, root, 0);
        this.switchView = switchView;
        this.divider = divider;
        this.summaryView = summaryView;
    }
}
