/*
 * Abstract binding holder for a remove button and a summary text view, which a concrete subclass
 * passes in from its mapped views.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final ImageButton removeButton;

    public final TextView summaryView;

    public ButtonTextBinding(Object component, View root, ImageButton removeButton, TextView summaryView) {
        // The 0 is the local field count, as this layout observes no fields.
        super(component, root, 0);
        this.removeButton = removeButton;
        this.summaryView = summaryView;
    }
}
