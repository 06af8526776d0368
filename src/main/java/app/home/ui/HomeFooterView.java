/*
 * A home footer view that inflates and scales its layout. On any tap, it logs an analytics event
 * with no parameters and posts a new `ViewTypeSpec` on the default EventBus for a subscriber to
 * handle.
 */
package app.home.ui;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.model.content.ViewTypeSpec;
import app.core.AnalyticsHolder;
import app.core.AnimationConstants;
import app.core.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class HomeFooterView extends FrameLayout implements View.OnClickListener {

    public HomeFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.content_home_footer_view, this, true);
        AppUtils.scaleViews(AnimationConstants.scale, this, true);

        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance.firebaseAnalytics;
        // Passing null as the bundle sends the event with no parameters.
        firebaseAnalytics.logEvent("fix_bottom_promotion_banner_tap", null);
        EventBus.getDefault().post(new ViewTypeSpec());
    }
}
