/*
 * Static wrappers over android.util.Log: e and error are the same call, logged at error level with
 * the throwable, and warn logs without one.
 */
package kr.co.sysavan.sspatcher;

import android.util.Log;

/**
 * Log helper of the sspatcher package, written from its callers (SSFileHelper, SSMarket,
 * popup.ImagePopupView): tag and message go to android.util.Log.
 */
public class SSLog {

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
