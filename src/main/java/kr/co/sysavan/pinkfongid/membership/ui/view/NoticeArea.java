/*
 * Rebuilds a list of notices, each a bold title followed by a description, every time setNotices
 * is called. A null list shows only the default image, which the constructor creates once and
 * which is reused on each call. An empty list is replaced by one default notice built from string
 * resources. Each notice becomes two TextViews with margins and spacing in dp, and web addresses
 * in the description become clickable. On the non-null path the content ends with a grey spacer
 * view.
 */
package kr.co.sysavan.pinkfongid.membership.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;

import kr.co.sysavan.pinkfongid.membership.data.Notice;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class NoticeArea extends LinearLayout {
    /**
     * Built once and re-added on every null call. removeAllViews detaches it from this layout
     * first, so adding it again does not hit an existing parent.
     */
    public final ImageView defaultImage;

    public final void setNotices(List<Notice> notices) {
        // Clearing first makes each call replace the previous entries rather than append to them.
        removeAllViews();
        if (notices == null) {
            addView(defaultImage);
        } else {
            // The empty list becomes a single-item list, so the loop below still runs once and
            // draws the default title and description.
            if (notices.isEmpty()) {
                Context context = getContext();
                String title = context.getString(R.string.default_notice_title_1_for_interactive);
                String desc = context.getString(R.string.default_notice_desc_1_for_interactive);
                notices = Collections.singletonList(new Notice(title, desc));
            }
            for (Notice notice : notices) {
                TextView titleView = new TextView(getContext());
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 27 dp is converted to pixels with the display density, for example 27 × 2.0 = 54
                // px on a density-2 screen. The int cast drops any fraction.
                titleParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, titleView.getResources().getDisplayMetrics());
                titleView.setLayoutParams(titleParams);
                // A bare float passed to setTextSize is read as sp, so the user's font scale
                // applies.
                titleView.setTextSize(16.0F);
                titleView.setText(notice.getTitle());
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.colorShuttleGrey));
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setIncludeFontPadding(false);
                TextView descView = new TextView(getContext());
                LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                descParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, descView.getResources().getDisplayMetrics());
                descView.setLayoutParams(descParams);
                descView.setTextSize(14.0F);
                descView.setText(notice.getDesc());
                descView.setTextColor(ContextCompat.getColor(descView.getContext(), R.color.colorShuttleGrey));
                descView.setLinkTextColor(ContextCompat.getColor(descView.getContext(), R.color.colorShuttleGrey));
                // 10 dp in pixels is added to each line's height, and the multiplier of 1.0 leaves
                // the base line height unchanged.
                descView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F,
                        descView.getResources().getDisplayMetrics()), 1.0F);
                descView.setIncludeFontPadding(false);
                addView(titleView);
                addView(descView);
                // Linkify runs after the text is set, because it scans the current text and turns
                // web addresses into clickable spans. The link colour set above makes those spans
                // the same grey as the text.
                Linkify.addLinks(descView, Linkify.WEB_URLS);
            }

            // The spacer spans the full width, takes its height from a dimension resource, and is
            // added after all notices.
            View dummyView = new View(getContext());
            int height = (int) dummyView.getResources().getDimension(R.dimen.product_notice_dummy_view_height);
            dummyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            dummyView.setBackgroundColor(ContextCompat.getColor(dummyView.getContext(), R.color.colorPaleGrey));
            addView(dummyView);
        }
    }

    public NoticeArea(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) imageView.getResources().getDimension(R.dimen.product_notice_default_img_height)));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.drawable.product_notice_default_img);
        defaultImage = imageView;
    }
}
