/*
 * RecyclerView adapter in which each item supplies its own view type and binding, so one list can
 * mix layouts; subclasses only create the holders for each view type. InflatedViewHolder inflates
 * and scales a layout for such a holder.
 */
package app.player2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import java.util.ArrayList;

import kr.co.sysavan.sscore.Logger;

public abstract class ItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Read directly for count, type and bind; code that changes this list must notify the adapter
     * itself.
     */
    public final ArrayList<ItemType> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // bindTo receives the base holder type, so each item casts to the holder its own view type
        // creates.
        items.get(position).bindTo(holder);
    }

    public interface ItemType {
        int getViewType();

        void bindTo(RecyclerView.ViewHolder holder);
    }

    public static final class InflatedViewHolder extends RecyclerView.ViewHolder {

        public InflatedViewHolder(ViewGroup viewGroup) {
            super(viewGroup);
        }

        public InflatedViewHolder(RecyclerView recyclerView, int layoutRes, float scale) {
            super(inflateView(recyclerView, layoutRes, scale));
        }

        private static View inflateView(RecyclerView recyclerView, int layoutRes, float scale) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");

            Logger logger = AppUtils.logger;
            // attachToRoot false lets RecyclerView add the view itself while layout params still
            // come from the parent.
            View inflatedView = LayoutInflater.from(recyclerView.getContext()).inflate(layoutRes, recyclerView, false);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflatedView, "from(parent.context).inf…(resource, parent, false)");

            AppUtils.scaleViews(scale, inflatedView, true);

            return inflatedView;
        }
    }
}
