/*
 * A ConstraintLayout hosting a DWebView page, with a toolbar close button, a progress bar and a
 * network-error panel with retry. The constructor inflates the layout, verifies each required
 * child and wires the WebView clients and the JsBridge. Attaching to a window registers a
 * process-lifecycle observer and loads startUrl, so startUrl should be set before attach. The
 * bridge's action methods share one click throttle and hand their work to the UI thread with post.
 * When the process resumes, any app held in pendingAppInfo is re-checked, sent to the page if
 * launchable, and then cleared.
 */
package kr.co.sysavan.moreapps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.DeepLinkParser;
import app.dispatch.DelegatingListener;
import app.moreapps.BundleHolder;
import app.moreapps.LoggerHolder;
import app.tasks.DeferredTask;
import appinfo.PackageUtils;

import databinding.MoreappsViewBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sscore.MarketLauncher;
import kr.co.sysavan.sscore.Stopwatch;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.clone.DWebView;

/**
 * Shows the more-apps web page and exposes a JS bridge to it.
 */
public final class MoreAppsView extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    public final MoreappsViewBinding binding;

    /**
     * Shared by closePage, installOrLaunchApp and openUrl. Each proceeds only when hasElapsed(2f)
     * is true and then restarts the throttle. A second tap on any of them inside that window
     * returns early and does nothing.
     */
    public final Stopwatch clickThrottle = new Stopwatch(false);
    /**
     * Loaded on every attach and on every retry click; it is empty until setStartUrl is called.
     */
    public String startUrl;

    public boolean isInitialized;

    /**
     * App info checked again when the process resumes.
     */
    public JSONObject pendingAppInfo;
    public final JsBridge jsBridge = new JsBridge();
    public final ActivityOnResumeChecker lifecycleChecker = new ActivityOnResumeChecker();
    /**
     * Market read once at construction. Its name prefixes per-market keys in resolveAppValue and
     * is reported to the page as "market".
     */
    public final MarketLauncher.Market2 appConfig;

    public ShowBravaRelDelegate showBravaRelDelegate;
    public OnCloseMoreAppsHandler onCloseMoreAppsHandler;

    /**
     * Methods called from the page's JavaScript.
     */
    public final class JsBridge {

        /**
         * Prefers a market-specific key and falls back to the plain one. With market name m and
         * key "url_scheme", "m_url_scheme" wins if present; otherwise "url_scheme" is used;
         * otherwise the result is the empty string optString gives for a missing key.
         */
        public String resolveAppValue(final JSONObject appInfo, final String s) {
            String value = appInfo.optString(s);
            String result = appInfo.optString(appConfig.name + "_" + s, value);
            Intrinsics.checkNotNullExpressionValue(result, "appInfo.optString(\"${ssm\u2026value}_${key}\", fallback)");
            return result;
        }

        String getUrlSchemeFromAppInfo(final JSONObject appInfo, final boolean booleanValue) {
            String url_scheme = resolveAppValue(appInfo, "url_scheme");
            if (StringsKt.isBlank(url_scheme)) {
                url_scheme = "";
            } else {
                String str2 = "://";
                if (!StringsKt.contains(url_scheme, "://", false)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(url_scheme);
                    sb.append(booleanValue ? "://api" : str2);
                    url_scheme = sb.toString();
                } else if (url_scheme.endsWith("://") && booleanValue) {
                    url_scheme = url_scheme + "api";
                }
            }
            return url_scheme;
        }

        /**
         * True when either normalized form of the app's url_scheme passes LaunchableUrlPredicate.
         * The sequence is lazy, so the api form is built only if the plain form fails. A null
         * argument throws before the try. Any exception inside the try, such as a
         * ClassCastException for a non-JSONObject argument, yields false.
         */
        @JavascriptInterface
        public boolean checkAppInstalled(final Object appInfo) {

            Intrinsics.checkNotNullParameter(appInfo, "appInfo");
            Object obj;
            try {
                final JSONObject info = (JSONObject) appInfo;
                // tries the scheme without and with the api path
                Boolean[] bArr = {false, true};
                // Captures info so each Boolean flag from bArr maps to its scheme string.
                final class UrlSchemeMapper extends Lambda<Object> implements Function1<Object, Object> {

                    UrlSchemeMapper() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        final boolean booleanValue = ((Boolean) obj).booleanValue();
                        return getUrlSchemeFromAppInfo(info, booleanValue);
                    }
                }
                // asSequence, map, filter: true when any scheme is launchable
                Iterator it = SequencesKt.filter(SequencesKt.map(ArraysKt.asSequence(bArr), new UrlSchemeMapper()), LaunchableUrlPredicate.INSTANCE).iterator();
                // hasNext pulls elements only until the first match, so true means at least one
                // form was launchable.
                final boolean isOk = it.hasNext();
                obj = isOk == true ? true : false;
            } catch (final Throwable e) {
                obj = kotlin.ResultKt.createFailure(e);
            }
            // The failure marker from the catch becomes false, so errors inside the try reach the
            // page as a plain false.
            if (obj instanceof Result.Failure) {
                obj = false;
            }
            return (boolean) obj;
        }

        /**
         * Converts the page's next action into a Bundle and posts a DeferredTask carrying it; it
         * returns false without acting while throttled. A JSONObject becomes one string entry per
         * key, a String is stored under "action", and any other value posts the task with a null
         * holder.
         */
        @JavascriptInterface
        public boolean closePage(final Object nextAction) {
            try {
                if (!clickThrottle.hasElapsed(2f)) {
                    return false;
                }
                LoggerHolder.logger.debug("closePage " + nextAction, null);
                final Bundle bundle = new Bundle();
                if (nextAction instanceof JSONObject) {
                    final JSONObject jSONObject = (JSONObject) nextAction;
                    Iterator<String> keys = jSONObject.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "nextAction.keys()");
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        // getString coerces non-string values to their string form, so numbers and
                        // booleans arrive as text.
                        String string = jSONObject.getString(key);
                        bundle.putString(key, string);
                    }
                } else if (nextAction instanceof String) {
                    bundle.putString("action", (String) nextAction);
                } else {
                    post(new DeferredTask(8, MoreAppsView.this, (Object) null));
                    clickThrottle.restart();
                    return true;
                }
                final BundleHolder bundleHolder = new BundleHolder(bundle);
                post(new DeferredTask(8, MoreAppsView.this, bundleHolder));

                clickThrottle.restart();
                return true;
            } catch (final Throwable th) {
                // rethrow lets a checked exception from the JSON calls leave unchanged through
                // this signature, which declares none.
                throw rethrow(th);
            }
        }

        /**
         * Builds a JSON snapshot of the host for the page: market name, OS, OS release, device
         * model, package name and app version name.
         */
        @JavascriptInterface
        public JSONObject getHostSystemInfo(final Object arg) throws JSONException {
            final String versionName = PackageUtils.getPackageInfo(AppContextHolder.getAppContext()).versionName;
            // Throws NullPointerException when the package info has no versionName.
            Intrinsics.checkNotNullExpressionValue(versionName, "appctx.packageInfo.versionName");
            final JSONObject info = new JSONObject();
            info.put("market", appConfig.name);
            info.put("os", "android");
            info.put("os_version", Build.VERSION.RELEASE.toString());
            info.put("model", Build.MODEL);
            info.put("app_bundle_or_pkg", MoreAppsView.this.getContext().getPackageName());
            info.put("app_version", versionName);
            return info;
        }

        /**
         * Throttled like closePage, but restarts the throttle before posting. The real
         * install-or-launch runs later on the UI thread inside InstallOrLaunchAction, wrapped in a
         * LoggedAction tagged "installOrLaunchApp". A non-JSONObject argument fails the cast here
         * with ClassCastException.
         */
        @JavascriptInterface
        public void installOrLaunchApp(final Object appInfo) {

            Intrinsics.checkNotNullParameter(appInfo, "appInfo");
            if (!MoreAppsView.this.clickThrottle.hasElapsed(2f)) {
                return;
            }
            MoreAppsView.this.clickThrottle.restart();
            final MoreAppsView view = MoreAppsView.this;
            final InstallOrLaunchAction dispatch = new InstallOrLaunchAction((JSONObject) appInfo, this, view);

            final String str = "installOrLaunchApp";
            view.post(new LoggedAction(dispatch, str));
        }

        /**
         * Posts an OpenUrlAction for the given value and restarts the throttle afterwards. Unlike
         * the other methods, it applies no null check to url.
         */
        @JavascriptInterface
        public void openUrl(final Object url) {

            final MoreAppsView that = MoreAppsView.this;
            if (!that.clickThrottle.hasElapsed(2f)) {
                return;
            }
            final OpenUrlAction openAction = new OpenUrlAction(url);

            that.post(new LoggedAction(openAction, "openUrl"));

            that.clickThrottle.restart();
        }

        // rethrows checked exceptions without declaring them
        private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Registered with the process lifecycle only between attach and detach. Only onResume acts;
     * every other callback is empty.
     */
    public final class ActivityOnResumeChecker implements DefaultLifecycleObserver {

        @Override
        public final void onResume(final LifecycleOwner owner) {
            // Does nothing when no app is pending.
            final JSONObject info = pendingAppInfo;
            if (info != null) {
                if (jsBridge.checkAppInstalled(info)) {
                    final DWebView webView = binding.dwebview;
                    final Object[] args = new Object[1];
                    final JSONObject pendingAppInfoCopy = MoreAppsView.this.pendingAppInfo;
                    Intrinsics.checkNotNull(pendingAppInfoCopy);
                    args[0] = pendingAppInfoCopy;
                    // Holding the webView's monitor keeps the callID increment and the
                    // queue-or-send decision together.
                    synchronized (webView) {
                        final DWebView.CallInfo callInfo = new DWebView.CallInfo(++webView.callID, args);
                        final ArrayList<DWebView.CallInfo> pendingCalls = webView.callInfoList;
                        // queue the call if a queue exists, otherwise send it to the page now
                        if (pendingCalls != null) {
                            pendingCalls.add(callInfo);
                        } else {
                            final String script = String.format("window._handleMessageFromNative(%s)", callInfo.toString());
                            // The script is built off the call info's string form and evaluated on
                            // the main thread via runOnMainThread.
                            webView.runOnMainThread(() -> webView.evaluateJavascript(script, null));
                        }
                    }
                }
                // Cleared whether or not the app was found, so each pending app is checked on one
                // resume only.
                pendingAppInfo = null;
            }
        }

        @Override
        public final void onCreate(final LifecycleOwner owner) {
        }

        @Override
        public final void onStart(final LifecycleOwner owner) {
        }

        @Override
        public final void onPause(final LifecycleOwner owner) {
        }

        @Override
        public final void onStop(final LifecycleOwner owner) {
        }

        @Override
        public final void onDestroy(final LifecycleOwner owner) {
        }
    }

    public interface ShowBravaRelDelegate {
    }

    public interface OnCloseMoreAppsHandler {

        void handle(final MoreAppsView moreAppsView, final BundleHolder bundleHolder);
    }

    /**
     * Drives the network-error panel: it is hidden when a real page starts and shown over
     * about:blank when the main frame fails.
     */
    public final class MoreAppsWebViewClient extends WebViewClient {

        @Override
        public final void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            // about:blank is the placeholder loaded after an error, so starting it must leave the
            // panel visible.
            if (!Intrinsics.areEqual(url, "about:blank")) {
                binding.networkErrorLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors for subresources are ignored; only a main-frame failure replaces the page.
            if (!request.isForMainFrame()) {
                return;
            }
            binding.dwebview.loadUrl("about:blank");
            binding.networkErrorLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(final WebView webview, final WebResourceRequest request) {
            // Returning false lets the WebView itself load every navigation.
            return false;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Logger logger = LoggerHolder.logger;
        LoggerHolder.logger.debug("onAttachedToWindow", null);
        // Added here and removed on detach, so resume checks run only while the view is attached.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleChecker);
        binding.dwebview.loadUrl(startUrl);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final Logger logger = LoggerHolder.logger;
        LoggerHolder.logger.debug("onDetachedFromWindow", null);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleChecker);
    }

    public final OnCloseMoreAppsHandler getOnCloseMoreAppsHandler() {
        return this.onCloseMoreAppsHandler;
    }

    public final ShowBravaRelDelegate getShowBravaRelDelegate() {
        return this.showBravaRelDelegate;
    }

    public final String getStartUrl() {
        return this.startUrl;
    }

    public final void setOnCloseMoreAppsHandler(final OnCloseMoreAppsHandler onCloseMoreAppsHandler) {
        this.onCloseMoreAppsHandler = onCloseMoreAppsHandler;
    }

    public final void setShowBravaRelDelegate(final ShowBravaRelDelegate showBravaRelDelegate) {
        this.showBravaRelDelegate = showBravaRelDelegate;
    }

    /**
     * Rejects null; a new value takes effect on the next attach or retry click.
     */
    public final void setStartUrl(String str){
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startUrl = str;
    }

    /**
     * Inflates moreapps_view and checks that every required child exists. i tracks the id being
     * checked, so a missing child fails with a NullPointerException naming that id's resource, for
     * example the progressBar id when the progress bar is absent.
     */
    public MoreAppsView(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        appConfig = MarketLauncher.currentMarket();
        isInitialized = true;
        startUrl = "";
        setFocusableInTouchMode(true);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.moreapps_view, this, false);
        addView(view);
        int i = R.id.centerLayout;
        if (((LinearLayout) view.findViewById(R.id.centerLayout)) != null) {
            i = R.id.close;
            final AppCompatImageButton closeButton = (AppCompatImageButton) view.findViewById(R.id.close);
            if (closeButton != null) {
                i = R.id.divider;
                if (view.findViewById(R.id.divider) != null) {
                    i = R.id.dwebview;
                    final DWebView webView = (DWebView) view.findViewById(R.id.dwebview);
                    if (webView != null) {
                        i = R.id.network_error_layout;
                        final RelativeLayout networkErrorLayout = (RelativeLayout) view.findViewById(R.id.network_error_layout);
                        if (networkErrorLayout != null) {
                            i = R.id.progressBar;
                            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                            if (progressBar != null) {
                                i = R.id.retry;
                                final AppCompatButton retryButton = (AppCompatButton) view.findViewById(R.id.retry);
                                if (retryButton != null) {
                                    i = R.id.title;
                                    if (((TextView) view.findViewById(R.id.title)) != null) {
                                        i = R.id.toolbar_and_divider;
                                        if (((LinearLayout) view.findViewById(R.id.toolbar_and_divider)) != null) {
                                            i = R.id.toolbarLayout;
                                            final RelativeLayout toolbarLayout = (RelativeLayout) view.findViewById(R.id.toolbarLayout);
                                            if (toolbarLayout != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The binding keeps only the children that later
                                                // code uses; the other lookups serve purely as
                                                // presence checks.
                                                binding = new MoreappsViewBinding(closeButton, webView, networkErrorLayout, progressBar, retryButton, toolbarLayout);
                                                // close: posted so the task runs after the click
                                                closeButton.setOnClickListener(v -> post(new DeferredTask(8, this, null)));
                                                networkErrorLayout.setVisibility(View.GONE);
                                                webView.setWebViewClient(new MoreAppsWebViewClient());
                                                // Registers the bridge under an empty namespace.
                                                webView.addJavascriptObject(jsBridge, "");
                                                class MoreAppsWebChromeClient extends WebChromeClient {

                                                    @Override
                                                    public void onProgressChanged(WebView view, int newProgress) {
                                                        super.onProgressChanged(view, newProgress);
                                                        // A finished load resets the bar to 0, so it looks
                                                        // empty when done. For example, 40 shows 40 and 100
                                                        // shows 0.
                                                        binding.progressBar.setProgress(newProgress == 100 ? 0 : newProgress);
                                                    }
                                                }
                                                webView.setWebChromeClient(new MoreAppsWebChromeClient());
                                                // retry loads the start page again
                                                retryButton.setOnClickListener(v -> binding.dwebview.loadUrl(startUrl));
                                                final DelegatingListener listener = new DelegatingListener(11, this);
                                                ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout, listener);
                                                // Returning here is the success path; any failed
                                                // check falls through to the throw below.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
