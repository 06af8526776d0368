/*
 * Common RelativeLayout base that banner views such as ChannelBannerView extend.
 */
package app.home.banner;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class AbstractBannerLayout extends RelativeLayout {
    public AbstractBannerLayout(Context context) {
        super(context);
    }
}
