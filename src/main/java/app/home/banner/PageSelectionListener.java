/*
 * Page-scroll callback for the rolling banner that keeps one indicator per page selected. It acts
 * only when a page has settled: the page index must be within the indicator list and the offset
 * about 0 or 1. It then clears every indicator and selects the one at the page index. If selecting
 * fails, the failure is logged with the tab and reported as a bundle_banner_index_error analytics
 * event with the channel name, banner count and index.
 */
package app.home.banner;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.sscore.Logger;

import app.core.AnalyticsHolder;
import app.util.AppUtils;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageSelectionListener extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
    public final List<ImageView> indicators;
    public final String tab;
    public final ChannelModel channel;
    /**
     * Banner count sent with the error event; it does not limit the page index.
     */
    public final int bannerCount;

    public PageSelectionListener(ArrayList indicators, String tab, ChannelModel channel, int bannerCount) {
        super(2);
        this.indicators = indicators;
        this.tab = tab;
        this.channel = channel;
        this.bannerCount = bannerCount;
    }

    @Override
    public final Unit invoke(Integer page, Float offset) {
        int intValue = ((Number) page).intValue();
        float floatValue = ((Number) offset).floatValue();
        // An index at or past the indicator count is ignored, e.g. page 3 with three indicators.
        if (intValue < this.indicators.size()) {
            // Mid-swipe offsets such as 0.4 are skipped, so indicators change only when a page is
            // at rest.
            if (AppUtils.isApproximatelyEqual(0.0d, floatValue) || AppUtils.isApproximatelyEqual(1.0d, floatValue)) {
                for (ImageView imageView : this.indicators) {
                    imageView.setSelected(false);
                }
                List<ImageView> list = this.indicators;
                Object result;
                // The get is wrapped so that an index it rejects, such as a negative page, becomes
                // a Failure result instead of a thrown exception.
                try {
                    list.get(intValue).setSelected(true);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = AppUtils.toFailure(e);
                }
                String currentTab = this.tab;
                ChannelModel channel = this.channel;
                int count = this.bannerCount;
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    Logger logger = BundleRollingBannerView.logger;
                    StringBuilder message = new StringBuilder("onPageSelected error. tab: ");
                    message.append(currentTab);
                    logger.error(message.toString(), error);
                    AnalyticsHolder analyticsHolder = AnalyticsHolder.instance;
                    String name = channel.getName();
                    Bundle bundle = new Bundle();
                    bundle.putString("channel_name", name);
                    bundle.putInt("num_of_banner", count);
                    bundle.putInt("index", intValue);
                    FirebaseAnalytics analytics = analyticsHolder.firebaseAnalytics;
                    // Analytics must already be set on AnalyticsHolder, or this check throws while
                    // reporting the error.
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("bundle_banner_index_error", bundle);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
