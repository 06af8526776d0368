/*
 * Dismiss callback of the purchase popup. Its Boolean argument chooses between opening the
 * purchase link and closing, and each branch logs a Firebase event tagged with the tab key. It
 * holds the popup model, the activity, that key, and a flag from PlayerProgressListener that
 * decides what happens to playback after a close. Every branch returns Unit.
 */
package player.callbacks;

import android.os.Bundle;
import android.util.Patterns;

import app.core.AnalyticsHolder;
import app.core.AppUtils;
import app.player.NpkVideoPlayer;
import app.ui.ConfirmHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel;

public final class PurchasePopupClickHandler extends Lambda implements Function1 {
    public final /* synthetic */ boolean closeActivityOnDismiss;
    public final /* synthetic */ TvPlayerActivity activity;
    public final /* synthetic */ PurchasePopupModel popupModel;
    public final /* synthetic */ String tab;

    @Override
    public final Object invoke(Object obj) {
        AnalyticsHolder analyticsHolder;
        FirebaseAnalytics analytics;
        String str2;
        if (((Boolean) obj).booleanValue()) {
            // Only a URI that matches Android's WEB_URL pattern goes through ConfirmHelper, with
            // OpenPurchaseUrlAction and NoOpAction as its two actions. Any other URI is opened at
            // once.
            if (Patterns.WEB_URL.matcher(this.popupModel.getUri()).matches()) {
                TvPlayerActivity tvPlayerActivity = this.activity;
                ConfirmHelper.confirm(tvPlayerActivity, new OpenPurchaseUrlAction(tvPlayerActivity, this.popupModel), NoOpAction.INSTANCE);
            } else {
                AppUtils.openUrl(this.activity, this.popupModel.getUri());
            }
            analyticsHolder = AnalyticsHolder.instance;
            str2 = this.tab;
            Bundle bundle = new Bundle();
            bundle.putString("tab", str2);
            analytics = analyticsHolder.firebaseAnalytics;
            // checkNotNull throws if the FirebaseAnalytics instance was never set, so nothing is
            // logged in that case.
            Intrinsics.checkNotNull((Object) analytics);
            analytics.logEvent("purchase_popup_tap", bundle);
        } else {
            analyticsHolder = AnalyticsHolder.instance;
            str2 = this.tab;
            Bundle bundle = new Bundle();
            bundle.putString("tab", str2);
            analytics = analyticsHolder.firebaseAnalytics;
            Intrinsics.checkNotNull((Object) analytics);
            analytics.logEvent("purchase_popup_close", bundle);
            // After a close, a false flag resumes the paused player. A true flag finishes the
            // activity with a false result instead.
            if (!this.closeActivityOnDismiss) {
                NpkVideoPlayer npkVideoPlayer = this.activity.player;
                if (npkVideoPlayer != null) {
                    npkVideoPlayer.resume();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            } else {
                this.activity.finishWithResult(false);
            }
        }
        return Unit.INSTANCE;
    }

    public PurchasePopupClickHandler(PurchasePopupModel purchasePopupModel, TvPlayerActivity tvPlayerActivity, String str, boolean z) {
        super(1);
        this.popupModel = purchasePopupModel;
        this.activity = tvPlayerActivity;
        this.tab = str;
        this.closeActivityOnDismiss = z;
    }
}
