/*
 * Creates the view holders for the home screen list; any view type outside 0 to 5 throws
 * IllegalStateException. Types 0 to 2 wrap the rolling bundle banner, the channel banner and the
 * bundle title in ItemAdapter.InflatedViewHolder. Types 3 to 5 use the nested holders, which set
 * their own layout parameters. The Glide RequestManager given to the constructor goes only to the
 * GlideContainerView of type 3.
 */
package app.home.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AnimationConstants;
import app.core.AppUtils;
import app.player2.ItemAdapter;
import episodes.list.GlideContainerView;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.sscore.Logger;

/**
 * Adapter for the home screen list. onCreateViewHolder maps each view type 0 to 5 to its own
 * item view.
 */
public final class HomeAdapter extends ItemAdapter<RecyclerView.ViewHolder> {
    /**
     * Shared Glide request manager handed to each GlideContainerView this adapter creates.
     */
    public final com.bumptech.glide.RequestManager requestManager;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView recyclerView = (RecyclerView) parent;
        // The nested checks run from the outside in: viewType 0 falls through to the end and
        // builds a BundleRollingBannerView, and each inner return handles the next higher type,
        // e.g. 1 returns the ChannelBannerView holder.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        if (viewType != 4) {
                            if (viewType != 5) {
                                throw new IllegalStateException("Unknown viewType : " + viewType);
                            }
                            return new ImageViewHolder(new ImageView(recyclerView.getContext()));
                        }
                        return new TextViewHolder(new TextView(recyclerView.getContext()));
                    }
                    return new SpacerViewHolder(new GlideContainerView(recyclerView.getContext(), this.requestManager));
                }
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new ItemAdapter.InflatedViewHolder(new BundleTitleView(context));
            }
            Context context2 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
            return new ItemAdapter.InflatedViewHolder(new ChannelBannerView(context2));
        }
        Logger logger = BundleRollingBannerView.logger;
        Context context3 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "parent.context");
        return new ItemAdapter.InflatedViewHolder(new BundleRollingBannerView(context3));
    }

    public HomeAdapter(com.bumptech.glide.RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Type 5: a 1568 by 870 image stretched to fill its bounds, with an 80 top margin, then scaled
     * by the primary factor.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(1568, 870);
            marginLayoutParams.topMargin = 80;
            imageView.setLayoutParams(marginLayoutParams);
            Logger logger = AppUtils.logger;
            AppUtils.scaleViews(AnimationConstants.scale, imageView, true);
        }
    }

    /**
     * Type 4: single-line, end-aligned grey text, scaled by the primary factor.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public TextViewHolder(TextView textView) {
            super(textView);
            textView.setGravity(Gravity.END);
            textView.setTextColor(Color.parseColor("#555555"));
            textView.setSingleLine();
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is 36 raw pixels before scaling.
            textView.setTextSize(0, 36.0f);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and the text's height, with
            // 47 pixel side margins.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
            marginLayoutParams.leftMargin = 47;
            marginLayoutParams.rightMargin = 47;
            textView.setLayoutParams(marginLayoutParams);
            Logger logger = AppUtils.logger;
            AppUtils.scaleViews(AnimationConstants.scale, textView, true);
        }
    }

    public static final class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(GlideContainerView glideContainerView) {
            super(glideContainerView);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
            // The cast truncates, so a scale of 0.76 gives 30.4, stored as a 30 pixel bottom
            // margin.
            layoutParams.bottomMargin = (int) (AnimationConstants.scale * 40);
            glideContainerView.setLayoutParams(layoutParams);
        }
    }
}
