/*
 * An adapter item type that reports a fixed view type and binds nothing to its holder.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.player2.ItemAdapter;

public final class EmptyItemViewType implements ItemAdapter.ItemType {

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final void bindTo(RecyclerView.ViewHolder holder) {
    }
}
