/*
 * An adapter item type for a plain section header. It reports fixed view type 4 and writes the
 * section's title into the holder's title view.
 */
package app.home.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player2.ItemAdapter;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.home.SectionModel;

public final class SectionTitleViewType implements ItemAdapter.ItemType {

    public SectionModel section;
    public final int viewType;

    public SectionTitleViewType(SectionModel section) {
        this.section = section;
        this.viewType = 4;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void bindTo(RecyclerView.ViewHolder holder) {
        // A holder without a `TextView` under this id is left unbound instead of failing.
        if (holder.itemView.findViewById(R.id.tv_title) instanceof TextView) {
            TextView textView = holder.itemView.findViewById(R.id.tv_title);
            textView.setText(section.getTitle());
        }
    }
}
