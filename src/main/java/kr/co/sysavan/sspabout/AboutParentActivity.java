/*
 * Shows a single web page with its URL and title taken from the starting intent, and sends
 * non-HTTP links to other apps. onCreate takes one of two paths. When the type extra is "new", it
 * picks a page type and a Korean or English title image from the title and lang extras and loads
 * the url extra with no network check. Otherwise it checks for a usable network, appends a
 * language query parameter to the url extra, and loads that. The back button finishes the
 * activity, and the WebView's timers and lifetime follow pause, resume and destroy.
 */
package kr.co.sysavan.sspabout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public class AboutParentActivity extends Activity {

    /**
     * onCreate assigns NOTICE, PRIVACY or TERMS on the "new" path; on the other path pageType
     * keeps TO_PARENT.
     */
    public enum PageType { TO_PARENT, HELP, NOTICE,PRIVACY,TERMS };

    public PageType pageType = PageType.TO_PARENT;
    /**
     * Holds the URL passed to loadUrl, including any language parameter added in onCreate.
     */
    public String url = "";

    /**
     * Routes links like AboutActivity's client, except that mailto opens the mail app with no
     * prefilled text.
     */
    public class AboutParentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

            // One try covers the three special schemes; a missing handler still returns true, so
            // the WebView never loads such a link itself.
            try {
                if (url.startsWith("sms:")) {
                    Intent shareIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(shareIntent);
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(dialIntent);
                    return true;
                } else if (url.startsWith("mailto:")) {

                    Intent actionIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(actionIntent);
                    return true;
                }
            } catch (ActivityNotFoundException e) {
                return true;
            }

            // Other schemes return false when no activity can handle them, letting the WebView try
            // the load.
            try {
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
            }

            return false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about_parent);

        WebView about_web = (WebView)findViewById(R.id.about_web);
        about_web.setWebViewClient(new AboutParentWebViewClient());
        about_web.getSettings().setJavaScriptEnabled(true);
        about_web.getSettings().setLoadWithOverviewMode(true);
        about_web.getSettings().setUseWideViewPort(true);
        about_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        Intent intent = getIntent();

        if (intent != null) {
            String type = intent.getStringExtra("type");
            // The "new" path skips the network check and loads the url extra as given.
            if (type != null && type.equals("new")) {
                String title = intent.getStringExtra("title");

                // A missing or unrecognised title falls back to NOTICE: "privacy" gives PRIVACY,
                // but "help" gives NOTICE.
                if (title == null) {
                    pageType = PageType.NOTICE;
                } else if (title.equals("privacy")) {
                    pageType = PageType.PRIVACY;
                } else if (title.equals("terms")) {
                    pageType = PageType.TERMS;
                } else {
                    pageType = PageType.NOTICE;
                }

                String lang = intent.getStringExtra("lang");

                // Without a lang extra the device language decides; only "ko" selects the Korean
                // images, and any other code selects the English ones.
                if (lang == null) {
                    lang = Locale.getDefault().getLanguage();
                }

                // pageType on this path is always NOTICE, PRIVACY or TERMS, so one of the switches
                // below always overwrites this default.
                int imageResId = R.drawable.about_title_notice_ko;

                if (lang != null && lang.equals("ko")) {
                    switch (pageType) {
                        case NOTICE:    imageResId = R.drawable.about_title_notice_ko; break;
                        case PRIVACY:   imageResId = R.drawable.about_title_privacy_ko; break;
                        case TERMS:     imageResId = R.drawable.about_title_terms_ko; break;
                    }
                } else {
                    switch (pageType) {
                        case NOTICE:    imageResId = R.drawable.about_title_notice_en; break;
                        case PRIVACY:   imageResId = R.drawable.about_title_privacy_en; break;
                        case TERMS:     imageResId = R.drawable.about_title_terms_en; break;
                    }
                }

                ImageView aboutTitle = (ImageView) findViewById(R.id.about_title);
                aboutTitle.setImageResource(imageResId);

                // The "new" path also swaps the title bar and close button to their new-style
                // images.
                ImageView aboutTitleBar = (ImageView) findViewById(R.id.about_title_bar);
                aboutTitleBar.setImageResource(R.drawable.about_title_bar_new);

                ImageView aboutCloseBtn = (ImageView) findViewById(R.id.about_btn_back);
                aboutCloseBtn.setImageResource(R.drawable.about_btn_close_new);


                url = intent.getStringExtra("url");
                about_web.loadUrl(url);
            } else {
                Bundle extras = intent.getExtras();
                if (extras != null) {

                    // Same rule as AboutActivity: Wi-Fi, or mobile with a known subtype, counts as
                    // online; anything else shows the connection-failed toast and loads nothing.
                    boolean isNetworkEnabled = true;
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    if (cm != null && tm != null) {
                        NetworkInfo ni = cm.getActiveNetworkInfo();
                        if (ni != null) {
                            if (ni.getType() != ConnectivityManager.TYPE_WIFI &&
                                    (ni.getType() != ConnectivityManager.TYPE_MOBILE || ni.getSubtype() == TelephonyManager.NETWORK_TYPE_UNKNOWN)) {
                                isNetworkEnabled = false;
                            }
                        } else {
                            isNetworkEnabled = false;
                        }
                    } else {
                        isNetworkEnabled = false;
                    }

                    if (isNetworkEnabled == false) {
                        Toast.makeText(this, getString(R.string.connection_failed), Toast.LENGTH_LONG).show();
                    } else {
                        url = extras.getString("url");

                        String language = Locale.getDefault().getLanguage();

                        // Adds the device language unless a language parameter is present: "a/b"
                        // becomes "a/b?language=en", "a/b?x=1" becomes "a/b?x=1&language=en", and
                        // a URL already containing "language=" is left as is.
                        if(url.contains("?")) {
                            if (!url.contains("language=")) {
                                url = url + "&language=" + language;
                            }
                        } else {
                            url = url + "?language=" + language;
                        }
                        about_web.loadUrl(url);
                    }
                }
            }
        }
        findViewById(R.id.about_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        // pauseTimers acts on every WebView in the process, hence the matching resumeTimers in
        // onResume.
        WebView web  = (WebView) findViewById(R.id.about_web);
        if(web != null) {
            web.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        WebView web  = (WebView) findViewById(R.id.about_web);
        if(web != null) {
            web.resumeTimers();
        }
        super.onResume();
    }

    /**
     * Destroys the WebView when the activity ends so its resources are released.
     */
    @Override
    public void onDestroy() {
        WebView web = (WebView)findViewById(R.id.about_web);
        if (web != null) {
            web.destroy();
        }
        super.onDestroy();
    }
}
