/*
 * Holder whose item view is the root of a data binding; subclasses fill that binding from a list
 * item in bind.
 */
package app.player2;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(ViewDataBinding bndng) {
        super(bndng.getRoot());
    }

    public abstract <T extends base.ListItem> void bind(T items);
}
