/*
 * Abstract holder for a layout with an included toolbar binding and a RecyclerView; the 1 given to
 * the super constructor is its local field count.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final IconLabelBinding toolbar;

    public final RecyclerView list;

    public ListBaseBinding(Object component, View root, IconLabelBinding toolbar, RecyclerView list) {
        super(component, root, 1);
        this.toolbar = toolbar;
        this.list = list;
    }
}
