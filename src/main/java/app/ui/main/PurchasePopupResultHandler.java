/*
 * Handles the purchase popup's result, where true means go and false means close. On go, a uri
 * that matches Android's WEB_URL pattern is first shown through BravaRelDialog, with
 * OpenPurchaseUriAction as the action to run; any other uri is opened at once. Both go paths then
 * log purchase_popup_tap with the tab name, and close logs purchase_popup_close.
 */
package app.ui.main;

import android.os.Bundle;
import android.util.Patterns;

import app.core.AnalyticsHolder;
import app.core.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import app.bravarel.BravaRelDialog;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel;
import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchasePopupResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
	public final PurchasePopupModel model;
	public final MainActivity activity;
	public final String tabName;

	public PurchasePopupResultHandler(PurchasePopupModel model, MainActivity activity, String tabName) {
		super(1);
		this.model = model;
		this.activity = activity;
		this.tabName = tabName;
	}

	@Override
	public final Unit invoke(Boolean p1) {
		// Unboxing throws NullPointerException if the popup passes null.
		if((Boolean)p1) {
			// 이동!!
			if (Patterns.WEB_URL.matcher(model.getUri()).matches()) {
				
				OpenPurchaseUriAction mapper = new OpenPurchaseUriAction(activity, model);
				// The uri is opened only if the dialog runs the mapper; the analytics tap below is
				// logged whatever the user does in the dialog.
				BravaRelDialog lockDialog = new BravaRelDialog(activity, mapper, null);
				lockDialog.show();
			} else {
				
				Logger logger = AppUtils.logger;
				AppUtils.openUrl(activity, model.getUri());
			}
			
			AnalyticsHolder holder = AnalyticsHolder.instance;

			String tab = tabName;

			Bundle bundle = new Bundle();
			bundle.putString("tab", tab);

			FirebaseAnalytics analytics = holder.firebaseAnalytics;
			// Both branches need firebaseAnalytics to be set on the holder, or
			// NullPointerException is thrown after any navigation has already started.
			Intrinsics.checkNotNull(analytics);
			analytics.logEvent("purchase_popup_tap", bundle);
		} else {
			// 닫기.
			AnalyticsHolder holder = AnalyticsHolder.instance;

			String tab = tabName;

			Bundle bundle = new Bundle();
			bundle.putString("tab", tab);

			FirebaseAnalytics analytics = holder.firebaseAnalytics;
			Intrinsics.checkNotNull(analytics);
			analytics.logEvent("purchase_popup_close", bundle);
		}
		
		
		return Unit.INSTANCE;
	}

}
