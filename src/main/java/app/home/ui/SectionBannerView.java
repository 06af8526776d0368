/*
 * A section banner view. On a tap, it maps the bound banner's type to a tab name, logs the tap
 * with the raw type as the object name, and posts a `TabPosition` on the default EventBus.
 * `bannerModel` must be set before the first tap. `bannerImage` is only looked up here, for a
 * binder to load.
 */
package app.home.ui;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.model.content.TabPosition;
import app.core.AnalyticsHolder;
import app.core.AnimationConstants;
import app.core.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel;

public final class SectionBannerView extends RelativeLayout implements View.OnClickListener {

    public final ImageView bannerImage;
    public Section_BannerModel bannerModel;

    public SectionBannerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.content_home_section_banner_view, this, true);
        AppUtils.scaleViews(AnimationConstants.scale, this, true);

        this.setOnClickListener(this);

        bannerImage = findViewById(R.id.iv_banner);
    }

    @Override
    public void onClick(View v) {
        // `Objects.equals` tolerates a null type. Only two exact type strings map to a tab name,
        // and any other value leaves `tabName` empty.
        String tabName = "";
        if (Objects.equals(bannerModel.getType(), "tab_pinkfong.vod")) {
            tabName = "pinkfong";
        } else if (Objects.equals(bannerModel.getType(), "tab_animation")) {
            tabName = "ani-ebs";
        }

        Bundle bundle = new Bundle();
        bundle.putString("object_type", "banner");
        bundle.putString("object_name", bannerModel.getType());
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance.firebaseAnalytics;
        firebaseAnalytics.logEvent("section_item_tap", bundle);
        // The event is posted even when `tabName` is empty, so subscribers also receive taps on
        // unmapped banner types.
        EventBus.getDefault().post(new TabPosition(tabName, -1));
    }
}
