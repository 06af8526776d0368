package app.home.ui;

import android.content.Context;

import app.dialog.WebViewDialog;

import app.util2.FullscreenHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Opens a URL in a WebViewDialog.
 */
public final class OpenUrlAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final String url;

    public OpenUrlAction(Context context, String url) {
        // Arity 0, matching Function0.
        super(0);
        this.context = context;
        this.url = url;
    }

    @Override
    public final Unit invoke() {
        Context context2 = this.context;
        String str = this.url;

        // Returns Unit so it fits the Function0 shape that GateDialogs.show receives.
        FullscreenHelper.showFullscreen(new WebViewDialog(context2, str), null, 3);
        return Unit.INSTANCE;
    }
}
