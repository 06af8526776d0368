// Stand-in for the web-view library's browser screen (R8-renamed `browser.BrowserActivity`; the
// library is served by no registry here): a WebView that loads the builder's url (or its data) and
// asks shouldOverrideUrlLoading for each link.
package browser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BrowserActivity extends Activity {
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserBuilder builder = (BrowserBuilder) getIntent().getSerializableExtra("FinestWebView");
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return BrowserActivity.this.shouldOverrideUrlLoading(view, url);
            }
        });
        setContentView(webView);
        if (builder.data != null) {
            webView.loadData(builder.data, "text/html", "UTF-8");
        } else {
            webView.loadUrl(builder.url);
        }
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
