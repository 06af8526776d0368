/*
 * A ContextWrapper that can be built before the application context is known. Instances created
 * before setAppContext are parked in pendingContexts; the first non-null, non-wrapper context then
 * attaches them to its application context. Both paths lock pendingContexts, so each instance is
 * attached either in its constructor or by setAppContext, exactly once. getInstance lazily creates
 * one shared instance.
 */
package kr.co.sysavan.sspatcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;

public class SSSharedAppContext extends ContextWrapper {
    /**
     * The weak keys let parked instances that are no longer referenced be collected instead of
     * held until attachment.
     */
    public final static WeakHashMap<SSSharedAppContext, Void> pendingContexts = new WeakHashMap<>();
    public static SSSharedAppContext instance;
    public static Context appContext;

    public SSSharedAppContext() {
        super(null);
        synchronized (SSSharedAppContext.pendingContexts) {
            if (SSSharedAppContext.appContext != null)
                attachBaseContext(SSSharedAppContext.appContext);
            else
                SSSharedAppContext.pendingContexts.put(this, null);
        }
    }

    public static void setAppContext(Context appContext) {
        synchronized (SSSharedAppContext.pendingContexts) {
            // Only the first usable context is kept, and an SSSharedAppContext is refused so that
            // the wrapper never wraps itself.
            if (appContext!=null && SSSharedAppContext.appContext==null) {
                if (!(appContext instanceof SSSharedAppContext)) {
                    // The application context is stored rather than the given one, so a passed
                    // Activity is not held.
                    SSSharedAppContext.appContext = appContext.getApplicationContext();

                    for (SSSharedAppContext ctx : SSSharedAppContext.pendingContexts.keySet()) {
                        if (ctx != null)
                            ctx.attachBaseContext(SSSharedAppContext.appContext);
                    }
                    // Clearing after attaching keeps any instance from being attached a second
                    // time.
                    SSSharedAppContext.pendingContexts.clear();
                }
            }
        }
    }

    public static synchronized SSSharedAppContext getInstance() {
        if (SSSharedAppContext.instance == null)
            SSSharedAppContext.instance = new SSSharedAppContext();
        return SSSharedAppContext.instance;
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

}
