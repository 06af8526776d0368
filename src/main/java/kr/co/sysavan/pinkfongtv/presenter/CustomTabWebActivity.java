/*
 * Invisible hop screen that turns a "url" extra into a VIEW intent carrying Custom Tabs extras,
 * starts it, and finishes itself on resume. Launcher.open is the entry point and stores the url
 * under the same "url" key that onCreate reads back. Chrome is preferred when it is installed. If
 * building or starting the intent throws, a short toast is shown instead.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.BundleCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.ShowShortToast;

public final class CustomTabWebActivity extends Activity {

    /** Opens url through this screen, which hands it to a Custom Tab or a browser. */
    public static final class Launcher {
        public static void open(Activity activity, String url) {
            activity.startActivity(new Intent(activity, CustomTabWebActivity.class).putExtra("url", url));
        }
    }

    public final String browserPackage = "com.android.chrome";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The session extra is what marks an intent as a Custom Tabs request, and a null binder
        // still adds the key.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();

            BundleCompat.putBinder(
                    bundle, "android.support.customtabs.extra.SESSION",
                    null);

            intent.putExtras(bundle);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle bundle1 = new Bundle();
        intent.putExtras(bundle1);
        intent.putExtra(
                "androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The package is pinned only when the package manager reports a launch intent for Chrome;
        // otherwise the system picks any app that handles the url.
        Intent launchIntentForPackage = this.getPackageManager().getLaunchIntentForPackage(browserPackage);
        if (launchIntentForPackage != null) {
            intent.setPackage(browserPackage);
        }

        try {
            intent.setData(Uri.parse(getIntent().getStringExtra("url")));
            // startActivity throws ActivityNotFoundException when no app handles the intent, and
            // that lands in the catch below.
            startActivity(intent, null);
        } catch (Throwable throwable) {
            // nothing could open the page: show a toast from the app scope on the main dispatcher
            BuildersKt.launch(AppContextHolder.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowShortToast("Not found a browser", null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Finishing on resume closes this hop right after the view intent is sent, so it leaves
        // nothing behind the browser.
        finish();
    }
}
