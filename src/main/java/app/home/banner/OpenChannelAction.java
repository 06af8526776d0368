/*
 * Deferred action that, when invoked, calls AppUtils.openUrl with channelName as the address,
 * using the context of the ChannelBannerView it was built with.
 */
package app.home.banner;

import android.content.Context;

import app.core.AppUtils;

import kr.co.sysavan.sscore.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenChannelAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelBannerView bannerView;
    /**
     * Passed unchanged to AppUtils.openUrl as the address to open.
     */
    public final String channelName;

    public OpenChannelAction(ChannelBannerView channelBannerView, String channelName) {
        super(0);
        this.bannerView = channelBannerView;
        this.channelName = channelName;
    }

    @Override
    public final Unit invoke() {
        Logger logger = AppUtils.logger;
        // The context comes from the view when the action runs, not when it is built.
        Context context = this.bannerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppUtils.openUrl(context, this.channelName);
        return Unit.INSTANCE;
    }
}
