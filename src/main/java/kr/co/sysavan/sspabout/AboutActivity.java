/*
 * Shows a web view with four bottom tab buttons, each loading one of four URLs from the starting
 * intent's extras, and hands non-HTTP links in the page to other apps. onCreate configures the
 * WebView and checks for a usable network before it reads the URLs and loads the notice page. It
 * then attaches one shared click handler to the buttons in both the landscape and the portrait
 * bottom bar. The handler and updateBottomLayout share selectedButtonId: on each configuration
 * change updateBottomLayout shows the bar for the orientation and reapplies the selection there.
 * WebView timers are paused and resumed with the activity.
 */
package kr.co.sysavan.sspabout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sspatcher.SSFileHelper;
import kr.co.sysavan.sspatcher.SolvaDor;

public class AboutActivity extends Activity {

    /**
     * Tab URLs, filled by onCreate from the extras only when the network check passes; otherwise
     * they stay empty.
     */
    public String recommendUrl = "";
    public String noticeUrl = "";
    public String staffUrl = "";
    public String ssbooksUrl = "";

    /**
     * Marker for no tab selected; onCreate replaces it with the notice button's id before
     * updateBottomLayout first reads it.
     */
    public static final int NONE = 0x0;

    /**
     * Id of the tab button shown as selected; written by the click handler and read by
     * updateBottomLayout so the selection carries over when the other bar becomes visible.
     */
    public int selectedButtonId = NONE;

    /**
     * Keeps http and https links inside the WebView and routes other schemes to external
     * activities; returning true tells the WebView the load was handled.
     */
    public class AboutWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Fallback intent for schemes other than sms, tel and mailto, tagged with this
            // package's id so a browser can reuse one window for this app.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

            if (url.startsWith("sms:")) {
                Intent shareIntent = new Intent(Intent.ACTION_SENDTO, uri);
                // A missing handler is ignored, but the link is still reported as handled so the
                // WebView does not try to load it.
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            } else if (url.startsWith("tel:")) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
                try {
                    startActivity(dialIntent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            } else if (url.startsWith("mailto:")) {

                // Prefill the mail body with app, device and storage details
                Intent actionIntent = new Intent(Intent.ACTION_SENDTO, uri);

                Context context = view.getContext();

                // Storage figures are whole mebibytes by integer division; for example
                // 3,221,225,472 usable bytes gives 3072.
                final long MEGA_BYTE = 1024L * 1024L;

                String text = "";
                // Stays "err" if the package lookup throws.
                String versionName = "err";

                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionName = info.versionName;
                } catch (Exception e) {
                }
                text += String.format("PkgName: %s(%s)\n", context.getPackageName(), versionName);
                text += String.format("Model: %s , OS: %s , INC:%s\n", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.VERSION.INCREMENTAL);

                File int_dir = SSFileHelper.getFileInFilesDir("");
                File ext_dir = SSFileHelper.getExternalFilesDir("");

                long intAvail = int_dir.getUsableSpace() / MEGA_BYTE;
                long intTotal = int_dir.getTotalSpace() / MEGA_BYTE;

                // External figures stay 0 when external storage cannot be written, so the line
                // then reads "ext: 0/0".
                long extAvail = 0;
                long extTotal = 0;
                if (SSFileHelper.canWriteExternalStorage()) {
                    extAvail = ext_dir.getUsableSpace() / MEGA_BYTE;
                    extTotal = ext_dir.getTotalSpace() / MEGA_BYTE;
                }
                // Locale.US keeps the numbers in ASCII digits whatever the device locale.
                text += String.format(Locale.US, "Storage: int: %d/%d ext: %d/%d\n", intAvail, intTotal, extAvail, extTotal);
                text += "\n";

                actionIntent.putExtra(Intent.EXTRA_TEXT, text);

                try {
                    startActivity(actionIntent);
                } catch (ActivityNotFoundException e) {
                }

                return true;
            }

            // Any other scheme goes to whatever activity handles it; if none exists the method
            // returns false and the WebView attempts the load itself.
            try {
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
            }

            return false;
        }
    }

    /**
     * Both bars hold the same button ids, so this returns the instance in whichever bar is
     * VISIBLE, falling back to the portrait bar otherwise.
     */
    public final View findInVisibleBottomLayout(int id) {
        RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.about_inc_bottom_layout);
        RelativeLayout bottomLayoutPort = (RelativeLayout) findViewById(R.id.about_inc_bottom_layout_port);

        if (bottomLayout.getVisibility() == View.VISIBLE) {
            return bottomLayout.findViewById(id);
        } else {
            return bottomLayoutPort.findViewById(id);
        }
    }

    /**
     * Looks inside a given bar regardless of visibility; onCreate uses it to wire the buttons of
     * both bars.
     */
    public final View findInBottomLayout(int top_layout_id, int id) {
        View bottomLayout = findViewById(top_layout_id);

        return bottomLayout.findViewById(id);
    }
    /**
     * Clears the four buttons in the bar visible before the switch, shows the bar for the current
     * orientation and hides the other, raises the top and bottom layouts, then marks
     * selectedButtonId in the newly shown bar.
     */
    public final void updateBottomLayout() {
        findInVisibleBottomLayout(R.id.about_btn_smartbooks).setSelected(false);
        findInVisibleBottomLayout(R.id.about_btn_notice).setSelected(false);
        findInVisibleBottomLayout(R.id.about_btn_staff).setSelected(false);
        findInVisibleBottomLayout(R.id.about_btn_ssbooks).setSelected(false);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.about_inc_bottom_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.about_inc_bottom_layout_port).setVisibility(View.GONE);
        } else {
            findViewById(R.id.about_inc_bottom_layout_port).setVisibility(View.VISIBLE);
            findViewById(R.id.about_inc_bottom_layout).setVisibility(View.GONE);
        }

        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.about_root_layout);

        // Moves these two layouts to the end of the root's child order so they draw above its
        // other children.
        rootLayout.bringChildToFront(findViewById(R.id.about_top_layout));
        rootLayout.bringChildToFront(findViewById(R.id.about_bottom_layout));

        // Must run after the visibility swap so the lookup hits the bar now shown; relies on
        // selectedButtonId holding one of the four button ids, which onCreate sets before the
        // first call.
        findInVisibleBottomLayout(selectedButtonId).setSelected(true);
    }

    /**
     * Re-runs the bar swap so the bar matching the new orientation appears with the same tab
     * selected.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBottomLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before updateBottomLayout so the notice tab, whose URL is loaded first, starts
        // selected.
        selectedButtonId = R.id.about_btn_notice;

        setContentView(R.layout.about);

        WebView about_web = (WebView)findViewById(R.id.about_web);
        about_web.setWebViewClient(new AboutWebViewClient());
        about_web.getSettings().setJavaScriptEnabled(true);
        about_web.getSettings().setLoadWithOverviewMode(true);
        about_web.getSettings().setUseWideViewPort(true);
        // LOAD_NO_CACHE sends every load to the network, so pages reflect the server's current
        // content.
        about_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        updateBottomLayout();

        Intent intent = getIntent();

        // Without extras no URL is read or loaded.
        if (intent != null) {
            Bundle extras = intent.getExtras();

            if (extras != null) {
                // Counts as online only on Wi-Fi, or on mobile data with a known subtype; any
                // other type, no active network, or a missing system service counts as offline, so
                // a mobile link reporting NETWORK_TYPE_UNKNOWN shows the toast.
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
                    recommendUrl = extras.getString("recommend_url");
                    noticeUrl = extras.getString("notice_url");
                    staffUrl = extras.getString("staff_url");
                    ssbooksUrl = extras.getString("ssbooks_url");

                    // Notice loads first to match the tab preselected above.
                    about_web.loadUrl(noticeUrl);
                }
            }
        }

        findViewById(R.id.about_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One handler serves all eight buttons: it clears the visible bar's buttons, selects the
        // tapped one, records its id for updateBottomLayout, then loads the matching URL, swaps
        // the title image and logs a tab tag through SolvaDor.
        View.OnClickListener menuClicker = new View.OnClickListener() {
            public void onClick(View v) {
                WebView web  = (WebView) findViewById(R.id.about_web);
                ImageView title = (ImageView) findViewById(R.id.about_title);

                String webLogTaget = "";

                findInVisibleBottomLayout(R.id.about_btn_smartbooks).setSelected(false);
                findInVisibleBottomLayout(R.id.about_btn_notice).setSelected(false);
                findInVisibleBottomLayout(R.id.about_btn_staff).setSelected(false);
                findInVisibleBottomLayout(R.id.about_btn_ssbooks).setSelected(false);

                // The tapped button belongs to the visible bar, so marking it matches the buttons
                // cleared above.
                v.setSelected(true);

                selectedButtonId = v.getId();

                if( v.getId() == R.id.about_btn_smartbooks ) {
                    web.loadUrl( recommendUrl );
                    title.setImageResource(R.drawable.about_title_smartbooks);
                    webLogTaget = "ab_recommend";

                } else if( v.getId() == R.id.about_btn_notice ) {
                    web.loadUrl( noticeUrl );
                    title.setImageResource(R.drawable.about_title_notice);
                    webLogTaget = "ab_notice";

                } else if( v.getId() == R.id.about_btn_staff ) {
                    web.loadUrl( staffUrl );
                    title.setImageResource(R.drawable.about_title_staff);
                    webLogTaget = "ab_staff";

                } else if( v.getId() == R.id.about_btn_ssbooks ) {
                    web.loadUrl( ssbooksUrl );
                    title.setImageResource(R.drawable.about_title_ssbooks);
                    webLogTaget = "ab_ssbooks";
                }

                SolvaDor.getInstance().log(webLogTaget);
            }
        };

        // Listeners go on both bars, hidden or not, because either one becomes visible after a
        // rotation.
        findInBottomLayout(R.id.about_inc_bottom_layout, R.id.about_btn_smartbooks).setOnClickListener(menuClicker);
        findInBottomLayout(R.id.about_inc_bottom_layout,R.id.about_btn_notice).setOnClickListener(menuClicker);
        findInBottomLayout(R.id.about_inc_bottom_layout,R.id.about_btn_staff).setOnClickListener(menuClicker);
        findInBottomLayout(R.id.about_inc_bottom_layout,R.id.about_btn_ssbooks).setOnClickListener(menuClicker);

        findInBottomLayout(R.id.about_inc_bottom_layout_port, R.id.about_btn_smartbooks).setOnClickListener(menuClicker);
        findInBottomLayout(R.id.about_inc_bottom_layout_port,R.id.about_btn_notice).setOnClickListener(menuClicker);
        findInBottomLayout(R.id.about_inc_bottom_layout_port,R.id.about_btn_staff).setOnClickListener(menuClicker);
        findInBottomLayout(R.id.about_inc_bottom_layout_port,R.id.about_btn_ssbooks).setOnClickListener(menuClicker);
    }

    @Override
    public void onPause() {
        // pauseTimers pauses JavaScript timers for every WebView in the process, so it is paired
        // with resumeTimers in onResume.
        WebView web = (WebView) findViewById(R.id.about_web);
        if (web != null) {
            web.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        WebView web = (WebView)findViewById(R.id.about_web);
        if (web != null) {
            web.resumeTimers();
        }
        super.onResume();
    }
}
