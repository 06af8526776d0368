/*
 * Drives a WebView opened from a scanned QR code, reporting page progress and failures to the
 * LoadCallback held by the owning ScanWebView and deciding where each navigation goes. A page
 * start shows progress and a page finish hides it. A main-frame error reports the failure, hides
 * progress and destroys the WebView. A navigation to a deep link or app link is handed to the
 * callback and then the WebView is destroyed; any other URL is loaded in the same WebView. The
 * LoadCallback may be null, and each notification is skipped when none is set.
 */
package kr.co.sysavan.pinkfongtv.qr;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.DeepLinkParser;

import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class QrWebViewClient extends WebViewClient {
    /**
     * Owner whose mutable callback field is read afresh at each event, so a LoadCallback set or
     * replaced after construction is picked up.
     */
    public final QrScannerActivity.ScanWebView callback;

    public QrWebViewClient(QrScannerActivity.ScanWebView scanWebView) {
        this.callback = scanWebView;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, favicon);
        QrScannerActivity.ScanWebView.LoadCallback loadCallback = callback.callback;
        if (loadCallback != null) {
            loadCallback.showProgress();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        QrScannerActivity.ScanWebView.LoadCallback loadCallback = callback.callback;
        if (loadCallback != null) {
            loadCallback.hideProgress();
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors from subresources or iframes leave the page and the progress state alone and only
        // reach the default handling.
        if (!request.isForMainFrame()) {
            super.onReceivedError(view, request, error);
            return;
        }
        QrScannerActivity.ScanWebView.LoadCallback loadCallback = this.callback.callback;
        if (loadCallback != null) {
            loadCallback.onLoadFailed();
        }
        // Read again after onLoadFailed instead of reusing the first reference, so the field's
        // value at this step is the one used.
        QrScannerActivity.ScanWebView.LoadCallback loadCallback2 = this.callback.callback;
        if (loadCallback2 != null) {
            loadCallback2.hideProgress();
        }
        // Destroyed only after both callbacks have run; the WebView must not be used after this
        // call.
        view.destroy();
        super.onReceivedError(view, request, error);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        Logger logger = QrScannerActivity.logger;
        // The URL is parsed once by the activity's IntentUriParser, and the resulting Uri serves
        // both checks and is the value handed to openDeepLink.
        Uri uri = QrScannerActivity.IntentUriParser.parse(url);
        // links the app handles go to the callback; anything else keeps loading here
        if (DeepLinkParser.isValidDeepLink(uri) || DeepLinkParser.isAppLink(uri)) {
            QrScannerActivity.ScanWebView.LoadCallback loadCallback = this.callback.callback;
            if (loadCallback != null) {
                loadCallback.openDeepLink(uri);
            }
            QrScannerActivity.ScanWebView.LoadCallback loadCallback2 = this.callback.callback;
            if (loadCallback2 != null) {
                loadCallback2.hideProgress();
            }
            webView.destroy();
        } else {
            // Loads the URL into this same WebView, so ordinary web links stay inside the
            // scanner's view.
            webView.loadUrl(url);
        }
        // True in both branches tells WebView not to load the URL itself, which is why the
        // explicit loadUrl above is needed.
        return true;
    }
}
