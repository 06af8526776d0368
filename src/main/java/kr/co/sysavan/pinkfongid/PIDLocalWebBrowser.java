/*
 * Trampoline activity: it takes the URI from its launching intent and configures a browser builder
 * with progress, menu, zoom controls and title hidden. It then starts the nested BrowserActivity
 * subclass with that builder as an extra and finishes itself. The subclass intercepts navigation
 * so that oauth2- links go back into this app.
 */
package kr.co.sysavan.pinkfongid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import browser.BrowserActivity;
import browser.BrowserBuilder;

import listener.BrowserListenerBridge;

import kotlin.text.StringsKt;

/**
 * 인텐트로 받은 주소를 웹뷰 화면으로 열고 바로 종료하는 액티비티.
 *
 * oauth2- 가 들어간 주소는 이 웹뷰가 아니라 앱의 다른 액티비티에서 처리해야 하니 따로 예외처리 코드를 추가한다.
 */
public final class PIDLocalWebBrowser extends AppCompatActivity {

    public static final class PIDLocalWebBrowserImpl extends BrowserActivity {

        @Override
        public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // The match is case-sensitive. Such a URL is sent as a VIEW intent limited to this
            // app's package; if starting it throws, the exception is dropped and default WebView
            // handling runs instead.
            if (StringsKt.contains(url, "oauth2-", false))
                try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(getPackageName())); return true; } catch(Exception e) { }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        BrowserBuilder builder = new BrowserBuilder(this);
        builder.showProgress = Boolean.FALSE;
        builder.showMenu = Boolean.FALSE;
        builder.showZoomControls = Boolean.FALSE;
        builder.showTitle = Boolean.FALSE;
        builder.activityClass = PIDLocalWebBrowserImpl.class;
        // A launch intent with no data gives the string "null" here.
        builder.url = String.valueOf(data);
        builder.data = null;
        // The identity hash is the key handed to the listener bridge below, tying it to this
        // builder instance.
        builder.key = System.identityHashCode(builder);
        if (!builder.listeners.isEmpty()) {
            new BrowserListenerBridge(builder.context, builder.key, builder.listeners);
        }

        Intent intent = new Intent(builder.context, builder.activityClass);
        intent.putExtra("FinestWebView", builder);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.context.startActivity(intent);
        if (builder.context instanceof Activity) {
            ((Activity) builder.context).overridePendingTransition(builder.openEnterAnimation, builder.openExitAnimation);
        }

        // Finishing right away means backing out of the browser does not return to this empty
        // screen.
        finish();
    }
}
