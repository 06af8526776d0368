package app.ui.main;

import app.core.AppUtils;

import kotlin.Unit;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel;
import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Opens the popup model's uri. PurchasePopupResultHandler hands it to BravaRelDialog for web URLs
 * instead of running it directly.
 */
public final class OpenPurchaseUriAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;
    public final PurchasePopupModel model;

    public OpenPurchaseUriAction(MainActivity activity, PurchasePopupModel model) {
        super(0);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Unit invoke() {
        Logger logger = AppUtils.logger;
        AppUtils.openUrl(activity, model.getUri());

        return Unit.INSTANCE;
    }
}
