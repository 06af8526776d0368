/*
 * Holds a nested activity that finishes in onCreate without setting a result, so whoever started
 * it for a result receives RESULT_CANCELED.
 */
package kr.co.sysavan.pinkfongid;

import android.app.Activity;
import android.os.Bundle;

public final class Utils {

    private Utils() {
    }

    /**
     * Opened in place of the profile page when no access token could be had: it ends at once, so
     * the profile launcher gets a canceled result.
     */
    public static final class TempFailAcitivty extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            finish();
        }
    }
}
