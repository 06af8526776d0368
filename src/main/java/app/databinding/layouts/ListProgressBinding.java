/*
 * Abstract holder that adds two progress views to the toolbar and list layout; the subclass
 * supplies each field, and the super constructor gets one local field.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import core.ProgressBinding;

public abstract class ListProgressBinding extends ViewDataBinding {

    public final IconLabelBinding toolbar;

    public final RecyclerView list;

    /**
     * A binding over an included view, not a plain view; MyPageBinding passes null when that view
     * is missing.
     */
    public final ProgressBinding loginProgress;

    public final ProgressBar logoutProgress;

    public ListProgressBinding(Object component, View root, IconLabelBinding toolbar,
                               RecyclerView list, ProgressBinding loginProgress, ProgressBar logoutProgress) {
        super(component, root, 1);
        this.toolbar = toolbar;
        this.list = list;
        this.loginProgress = loginProgress;
        this.logoutProgress = logoutProgress;
    }
}
