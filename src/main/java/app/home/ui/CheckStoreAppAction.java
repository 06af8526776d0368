/*
 * Launches an app from its scheme and, on failure, falls back to the store page for the app's
 * store id. invoke passes the scheme through WindowHelper.toHttps, parses it into a Uri and hands
 * it to DeepLinkParser.launch. Any throwable from those steps becomes a Kotlin Result failure.
 * Only a failure together with a non-empty store id reaches MarketLauncher, using the current
 * market; success or a missing id ends with nothing further done.
 */
package app.home.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.core.AppUtils;
import app.core.DeepLinkParser;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel;

import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sscore.MarketLauncher;
import kr.co.sysavan.sscore.WindowHelper;

/**
 * Tries to open the app scheme; if that fails and a store app ID exists,
 * opens the market page of the app.
 */
public final class CheckStoreAppAction extends Lambda<Unit> implements Function0<Unit> {
    public final App_InfoModel appInfo;
    public final View view;
    public final String appScheme;

    public CheckStoreAppAction(App_InfoModel appInfo, View view, String appScheme) {
        super(0);
        this.appInfo = appInfo;
        this.view = view;
        this.appScheme = appScheme;
    }

    @Override
    public final Unit invoke() {
        String str;
        App_InfoModel app_info = this.appInfo;
        String storeAppId = app_info.getStore_appid();

        Logger logger = AppUtils.logger;
        View v = this.view;
        Context context = v.getContext();

        String str2 = this.appScheme;

        Object failure;
        try {
            str = WindowHelper.toHttps(str2);
            Uri uri = Uri.parse(str);

            failure = DeepLinkParser.launch(uri);
        } catch (Throwable e) {
            failure = ResultKt.createFailure(e);
        }

        // A failure can either come from the catch block or be returned by launch itself, and both
        // are Result.Failure.
        if (failure instanceof Result.Failure) {
            // opening the app failed
            if (!(storeAppId == null || storeAppId.length() == 0)) {
                // goto market

                MarketLauncher.openMarket(MarketLauncher.currentMarket(), storeAppId, false, null);
            }
        }

        return Unit.INSTANCE;
    }
}
