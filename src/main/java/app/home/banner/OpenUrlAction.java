/*
 * Deferred action that holds a context and a URL; invoking it opens the URL through
 * AppUtils.openUrl and returns Unit. ClickListener gives one to GateDialogs.show as the action for
 * a banner's link.
 */
package app.home.banner;

import android.content.Context;

import app.core.AppUtils;

import kr.co.sysavan.sscore.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final String url;

    public OpenUrlAction(Context context, String url) {
        super(0);
        this.context = context;
        this.url = url;
    }

    @Override
    public final Unit invoke() {
        Logger logger = AppUtils.logger;
        Context context = this.context;
        // A null context fails here, before openUrl is called.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppUtils.openUrl(context, this.url);
        return Unit.INSTANCE;
    }
}
