// Stand-in for the web-view library's builder (R8-renamed `browser.BrowserBuilder`; the library is
// served by no registry here): the options PIDLocalWebBrowser sets, handed to the browser screen
// as an intent extra.
package browser;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowserBuilder implements Serializable {
    public final transient Context context;
    public Boolean showProgress, showMenu, showZoomControls, showTitle;
    public Class<? extends BrowserActivity> activityClass = BrowserActivity.class;
    public String url, data;
    public Integer key;
    public final transient List<Object> listeners = new ArrayList<>();
    public int openEnterAnimation, openExitAnimation;

    public BrowserBuilder(Context context) {
        this.context = context;
    }
}
