/*
 * Abstract holder with only a title text view, handed in by a subclass; it observes no local
 * fields.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView titleView;

    public TextBaseBinding(Object component, View root, TextView titleView) {
        super(component, root, 0);
        this.titleView = titleView;
    }
}
