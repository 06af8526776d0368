/*
 * A single static call with no state. The URL goes unchanged to AppUtils.openUrl, and an empty
 * string is skipped the same way as a null one.
 */
package app.banner;

import android.app.Activity;

import app.core.AppUtils;
import kr.co.sysavan.pinkfongid.membership.data.Banner;

/** Opens the link of the product page's header banner; a banner without one does nothing. */
public final class BannerNavigator {
    public static void open(Activity activity, Banner banner) {
        String url = banner.getUrl();
        if (url != null && !url.isEmpty()) {
            AppUtils.openUrl(activity, url);
        }
    }
}
