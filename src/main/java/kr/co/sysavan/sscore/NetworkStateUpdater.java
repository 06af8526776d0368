package kr.co.sysavan.sscore;

import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.function.Function0;
import oc.Lambda;

/**
 * Sets the initial connected state once, then registers the process lifecycle observer.
 */
public final class NetworkStateUpdater extends Lambda implements Function0 {
    public static final NetworkStateUpdater INSTANCE = new NetworkStateUpdater();

    public NetworkStateUpdater() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Without callback support, the value comes from the active-network check. Otherwise it is
        // true only for an active network whose capabilities pass hasRequiredCapabilities.
        if (!SSNetworkState.isNetworkCallbackSupported) {
            SSNetworkState.networkConnectedState
                .setValue(SSNetworkState.isNetworkActive$kr_co_sysavan_sscore());
        }
        else {
            Network activeNw = SSNetworkState.getConnectivityManager$kr_co_sysavan_sscore().getActiveNetwork();
            NetworkCapabilities capabilities = activeNw != null
                ? SSNetworkState.getConnectivityManager$kr_co_sysavan_sscore().getNetworkCapabilities(activeNw)
                : null;
            SSNetworkState.networkConnectedState.setValue(
                capabilities != null
                    ? SSNetworkState.hasRequiredCapabilities$kr_co_sysavan_sscore(capabilities)
                    : false
            );
        }
        // ProcessLifecycleOwner observers must be added on the main thread. Adding the same
        // instance again has no effect.
        ProcessLifecycleOwner.getInstance().getLifecycle().addObserver(SSNetworkState.ProcessLifecycleObserver.INSTANCE);
        return ec.Unit.INSTANCE;
    }
}
