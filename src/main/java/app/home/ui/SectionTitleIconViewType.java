/*
 * An adapter item type for a section header with an icon and a title. It reports fixed view type 3
 * and binds the section's title icon and title into whatever holder the adapter passes. `section`
 * must be non-null before binding.
 */
package app.home.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.player2.ItemAdapter;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.home.SectionModel;

public final class SectionTitleIconViewType implements ItemAdapter.ItemType {

    public SectionModel section;
    public final int viewType;

    public SectionTitleIconViewType(SectionModel section) {
        this.section = section;
        this.viewType = 3;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void bindTo(RecyclerView.ViewHolder holder) {
        // Each view is looked up and checked by type before use, so a holder layout without the
        // icon or the title skips that part.
        if (holder.itemView.findViewById(R.id.iv_icon) instanceof ImageView) {
            ImageView imageView = holder.itemView.findViewById(R.id.iv_icon);
            Glide.with(holder.itemView.getContext())
                .load(section.getTitle_icon() != null ? section.getTitle_icon().getFile() : null)
                .dontAnimate()
                .into(imageView);
        }
        if (holder.itemView.findViewById(R.id.tv_title) instanceof TextView) {
            TextView titleTextView = holder.itemView.findViewById(R.id.tv_title);
            titleTextView.setText(section.getTitle());
        }
    }
}
