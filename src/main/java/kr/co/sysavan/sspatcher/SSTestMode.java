/*
 * Reads a global test-mode flag once and caches it. It asks each certified activity that handles
 * the test-mode action for a shared key-value row. It parses the row with the matching key as a
 * boolean. If anything throws, or no row matches, the flag is false.
 */
package kr.co.sysavan.sspatcher;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.Cursor;

public class SSTestMode {
    public static Boolean testMode;

    public static boolean isTestMode(Context context) {
        // The static field is the cache, so the provider queries run only while it is still null.
        if (null == testMode) {
            try {
                for (ResolveInfo r : SSInterProcessDataProvider.queryCertifiedActivities(
                        context, "kr.co.sysavan.action.SSTESTMODE")) {

                    Cursor c = SSInterProcessDataProvider.querySharedData(context, r.activityInfo.packageName,
                            "ss_keyvalue_v1/TESTMODE.testmode",
                            null, null, null, null);

                    if (c != null) {
                        while (c.moveToNext()) {
                            String key = c.getString(0);
                            String value = c.getString(1);
                            boolean booleanValue = Boolean.parseBoolean(value);
                            // The break below exits only this cursor. The outer loop still queries
                            // later packages, so a later match can overwrite the value.
                            if ("TESTMODE.testmode".equals(key)) {
                                testMode = booleanValue;
                                break;
                            }
                        }
                        c.close();
                    }
                }
            } catch (Exception e) {
                SSLog.error("sspatcher_ssipdp", "", e);
            }

            if (null == testMode) {
                testMode = false;
            }
        }
        return testMode;
    }

}
