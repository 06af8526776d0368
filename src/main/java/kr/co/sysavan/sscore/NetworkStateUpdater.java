/*
 * Sets the shared network-connected state once and then registers the process lifecycle observer.
 * Where network callbacks are unsupported it stores isNetworkActive. Otherwise it reads the active
 * network's capabilities and stores whether NetworkConnectedChecker accepts them. It stores false
 * when there is no active network or no capabilities.
 */
package kr.co.sysavan.sscore;

import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkStateUpdater extends Lambda<Unit> implements Function0<Unit> {
    public static final NetworkStateUpdater INSTANCE = new NetworkStateUpdater();

    public NetworkStateUpdater() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        if (!SSNetworkState.isNetworkCallbackSupported) {
            SSNetworkState.networkConnectedState
                .setValue(SSNetworkState.isNetworkActive());
        }
        else {
            Network activeNw = SSNetworkState.INSTANCE.getConnectivityManager().getActiveNetwork();
            // getActiveNetwork may return null, and then the capability lookup is skipped and the
            // state becomes false.
            NetworkCapabilities capabilities = activeNw != null
                ? SSNetworkState.INSTANCE.getConnectivityManager().getNetworkCapabilities(activeNw)
                : null;
            SSNetworkState.networkConnectedState.setValue(
                capabilities != null
                    ? new SSNetworkState.NetworkConnectedChecker().hasRequiredCapabilities(capabilities)
                    : false
            );
        }
        // The observer is added after the state is written, on every invoke.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(SSNetworkState.ProcessLifecycleObserver.INSTANCE);
        return Unit.INSTANCE;
    }
}
