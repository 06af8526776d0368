/*
 * A process-wide single-thread executor for network work, created on the first getInstance call
 * and kept for the life of the process. shutdown is overridden to only log an error, so the shared
 * instance keeps accepting tasks.
 */
package kr.co.sysavan.sspatcher;

import android.util.Log;

/**
 * Singleton service executor for network background task.
 *
 */
public class SSNetworkThreadExecutor extends SSOneThreadExecutor {
    public static SSNetworkThreadExecutor instance = null;
    private SSNetworkThreadExecutor() {}

    static public SSNetworkThreadExecutor getInstance() {
        if (instance == null)
            instance = new SSNetworkThreadExecutor();
        return instance;
    }


    @Override
    public void shutdown() {
        Log.e("SSNetworkThreadExecutor", "Don't call SSNetworkThreadExecutor.shutdown()");
    }
}
