/*
 * In-app WebView screen that shows the store page from a string resource under a fixed Korean
 * title. JavaScript is on and links stay inside the WebView. The back icon closes the screen at
 * once, while the hardware back key first steps back through the page history.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.player2.BaseActivity;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class PinkfongStoreWebActivity extends BaseActivity {

	public static final int defaultValue = 0;

	public WebView webView;

	public PinkfongStoreWebActivity() {
		super(true);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.webview_pinkfong_store);
		View view = this.findViewById(R.id.title);

		((TextView)view).setText((CharSequence)"키즈스토어");
		view = this.findViewById(R.id.web_view);

		WebView webView = (WebView)view;
		this.webView = webView;

		webView.getSettings().setJavaScriptEnabled(true);
		webView = this.webView;

		// A plain WebViewClient makes link clicks load in this WebView rather than handing the url
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		webView = this.webView;

		webView.loadUrl(this.getString(R.string.pinkfong_store_url_for_tab));
		view = this.findViewById(R.id.back);

		// the back button leaves the store
		((ImageView)view).setOnClickListener(v -> finish());
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isBack = keyCode == KeyEvent.KEYCODE_BACK;
		WebView webView = this.webView;

		// the back key walks the page history before leaving the screen
		if (isBack & webView.canGoBack()) {
			webView = this.webView;

			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
