/*
 * Deferred action that opens the purchase popup's URI in the captured player activity when
 * invoked, and then returns Unit. It keeps the activity and the popup model from construction. The
 * purchase popup handler passes it to ConfirmHelper.confirm for web URIs.
 */
package player.callbacks;

import app.core.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel;

public final class OpenPurchaseUrlAction extends Lambda implements Function0 {
    public final /* synthetic */ TvPlayerActivity activity;
    public final /* synthetic */ PurchasePopupModel popupModel;

    @Override
    public final Object invoke() {
        AppUtils.openUrl(this.activity, this.popupModel.getUri());
        return Unit.INSTANCE;
    }

    public OpenPurchaseUrlAction(TvPlayerActivity tvPlayerActivity, PurchasePopupModel purchasePopupModel) {
        super(0);
        this.activity = tvPlayerActivity;
        this.popupModel = purchasePopupModel;
    }
}
