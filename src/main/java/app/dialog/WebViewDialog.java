/*
 * A dialog that loads the given URL in a WebView with JavaScript enabled and wide-viewport layout.
 * The close view and the back key both lead out of it. Back opens a yes/no AlertDialog, whose
 * positive button gets a MultiActionClickListener bound to this dialog and whose negative button
 * gets a DismissDialogListener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.listeners.NavigationClickListener;
import app.product.DismissDialogListener;
import androidx.appcompat.app.AppCompatDialog;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import membership.dialog.MultiActionClickListener;

public final class WebViewDialog extends AppCompatDialog {
    public static final int NO_FLAGS = 0;
    public final String url;

    public final void showCloseConfirm() {
        // Built fresh on each call, so pressing back again opens another confirmation.
        new AlertDialog.Builder(getContext()).setMessage("\ucc3d\uc744 \ub2eb\uc73c\uc2dc\uaca0\uc2b5\ub2c8\uae4c?").setPositiveButton("\uc608", new MultiActionClickListener(1, this)).setNegativeButton("\uc544\ub2c8\uc624", new DismissDialogListener(1)).create().show();
    }

    public WebViewDialog(Context context, String url2) {
        super(context, R.style.CustomDialogStyle);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url2, "url");
        this.url = url2;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.webview_dialog);
        View findViewById = findViewById(R.id.webview_dialog_close);
        kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById);
        findViewById.setOnClickListener(new NavigationClickListener(5, this));
        View findViewById2 = findViewById(R.id.webview_dialog_webview);
        kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById2);
        WebView webView = (WebView) findViewById2;
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadUrl(this.url);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Back key asks for confirmation before closing.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        showCloseConfirm();
        return true;
    }
}
