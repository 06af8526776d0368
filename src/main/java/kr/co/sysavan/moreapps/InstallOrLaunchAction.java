/*
 * Decides whether the page's app is launched or sent to the market. run builds a lazy sequence
 * over false and then true, asks UrlSchemeLambda for a scheme URL for each, drops blank ones,
 * parses the rest into Uri and keeps only supported schemes. The first survivor is opened with
 * ACTION_VIEW. When none survives, appInfo is stored on the view and the market opens for
 * app_bundle_or_pkg.
 */
package kr.co.sysavan.moreapps;

import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;

import kr.co.sysavan.sscore.MarketLauncher;

import org.json.JSONObject;

/**
 * installOrLaunchApp from the page: starts the app by its url_scheme (with or without "api") when
 * one is launchable; otherwise opens the app's market page and keeps appInfo, so the page hears
 * when the app is there after the user comes back (ActivityOnResumeChecker).
 */
public final class InstallOrLaunchAction implements Runnable {
    public final JSONObject appInfo;
    public final MoreAppsView.JsBridge jsBridge;
    public final MoreAppsView view;

    public InstallOrLaunchAction(JSONObject appInfo, MoreAppsView.JsBridge jsBridge, MoreAppsView view) {
        this.appInfo = appInfo;
        this.jsBridge = jsBridge;
        this.view = view;
    }

    @Override
    public final void run() {
        // The order matters: because the sequence is lazy, the true entry is looked up only when
        // the false one yields no usable Uri.
        Boolean[] withApi = {false, true};
        Iterator it = SequencesKt.filter(
            SequencesKt.map(
                SequencesKt.filter(
                    SequencesKt.map(ArraysKt.asSequence(withApi), new UrlSchemeLambda(jsBridge, appInfo)),
                    NonBlankPredicate.INSTANCE),
                ParseUriLambda.INSTANCE),
            SupportedSchemeLambda.INSTANCE).iterator();
        if (it.hasNext()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, (Uri) it.next());
            // Android needs NEW_TASK to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return;
        }
        String appId = jsBridge.resolveAppValue(appInfo, "app_bundle_or_pkg");
        // Stored before the market opens, so it is already in place when the user comes back.
        view.pendingAppInfo = appInfo;
        MarketLauncher.openMarket(view.appConfig, appId, true, null);
    }
}
