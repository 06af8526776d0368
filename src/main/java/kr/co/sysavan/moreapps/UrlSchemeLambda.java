/*
 * Packages a bridge and one app's JSON info as a one-argument Kotlin function that maps a Boolean
 * flag to the bridge's URL scheme lookup.
 */
package kr.co.sysavan.moreapps;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UrlSchemeLambda extends Lambda implements Function1 {

    public final MoreAppsView.JsBridge jsBridge;

    public final JSONObject appInfo;

    public UrlSchemeLambda(MoreAppsView.JsBridge jsBridge, JSONObject appInfo) {
        super(1);
        this.jsBridge = jsBridge;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        return jsBridge.getUrlSchemeFromAppInfo(appInfo, booleanValue);
    }
}
