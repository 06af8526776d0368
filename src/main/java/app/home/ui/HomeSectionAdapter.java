/*
 * Creates home section view holders from an integer view type. Types 1, 2 and 7 wrap banner or
 * footer views built in code. Types 3 and 4 inflate section title layouts, with and without an
 * icon, scaled by AnimationConstants.scale. Types 5 and 6 wrap title and item rows in holders that
 * replace the rows' layout params with scaled margins. Any other type throws
 * IllegalStateException.
 */
package app.home.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.player2.ItemAdapter;

import app.core.AnimationConstants;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class HomeSectionAdapter extends ItemAdapter<RecyclerView.ViewHolder> {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The parent must be a RecyclerView, and any other ViewGroup fails this cast.
        RecyclerView parent = (RecyclerView) viewGroup;
        switch (viewType) {
            case 1:
                Context context = parent.getContext();
                HomeBannerView bannerView = new HomeBannerView(context);
                return new InflatedViewHolder(bannerView);

            case 2:
                Context context2 = parent.getContext();
                HomeFooterView footerView = new HomeFooterView(context2);
                return new InflatedViewHolder(footerView);

            case 3:
                float scale1 = AnimationConstants.scale;
                return new InflatedViewHolder(parent, R.layout.content_home_section_title_view, scale1);

            case 4:
                float scale2 = AnimationConstants.scale;
                return new InflatedViewHolder(parent, R.layout.content_home_section_title_wo_icon_view, scale2);

            case 5:
                Context context3 = parent.getContext();
                SectionTitleLayout titleLayout = new SectionTitleLayout(context3);
                return new SectionMarginHolder(titleLayout);

            case 6:
                Context context4 = parent.getContext();
                SectionItemLayout itemLayout = new SectionItemLayout(context4);
                return new ItemMarginHolder(itemLayout);

            case 7:
                Context context5 = parent.getContext();
                SectionBannerView scaledView = new SectionBannerView(context5);
                return new InflatedViewHolder(scaledView);

            default:
                throw new IllegalStateException("Unknown viewType: " + viewType);
        }
    }

    public static final class SectionMarginHolder extends RecyclerView.ViewHolder {
        public SectionMarginHolder(SectionTitleLayout layout) {
            super(layout);

            // The width matches the parent and the height wraps the content; these params replace
            // whatever the layout held before.
            RecyclerView.LayoutParams newParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);

            float scale = AnimationConstants.scale;

            // Margins are scaled and then truncated: scale 0.5 gives 32 on the left and right, and
            // 11 on the top and bottom from 22.5.
            int margin64 = (int) (64 * scale);
            newParams.leftMargin = margin64;
            int margin22 = (int) (22.5 * scale);
            newParams.topMargin = margin22;
            newParams.rightMargin = margin64;
            newParams.bottomMargin = margin22;

            layout.setLayoutParams(newParams);
        }
    }

    public static final class ItemMarginHolder extends RecyclerView.ViewHolder {
        public ItemMarginHolder(SectionItemLayout layout) {
            super(layout);

            RecyclerView.LayoutParams newParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);

            float scale = AnimationConstants.scale;

            int margin64 = (int) (64 * scale);
            newParams.leftMargin = margin64;

            // Item rows get 20 units on the top and bottom instead of the titles' 22.5; scale 0.5
            // gives 10.
            int margin20 = (int) (20 * scale);

            newParams.topMargin = margin20;
            newParams.rightMargin = margin64;
            newParams.bottomMargin = margin20;

            layout.setLayoutParams(newParams);
        }
    }
}
