/*
 * Tracks whether the device has a usable network connection and publishes the result as a Boolean
 * state flow. On API 24 and above, a NetworkConnectedChecker registered as the default network
 * callback judges connectivity from network capabilities. Below API 24, a connectivity broadcast
 * receiver falls back to the active network info. ProcessLifecycleObserver drives registration:
 * onStart registers the callback or receiver and onStop unregisters it, so events arrive only
 * between those two calls. Both paths write the flow through networkScope, passing a delay of 0
 * when connected and 1000 when not.
 */
package kr.co.sysavan.sscore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object SSNetworkState {
    /**
     * A new instance is assigned on every onStart and unregistered in onStop; because it is
     * lateinit, reading it before the first onStart throws.
     */
    lateinit var networkConnectedChecker: NetworkConnectedChecker

    /**
     * Lazy, so the logger is created only on first use.
     */
    private val loggerLazy = lazy { Logger.getLoggerFor(this) }
    private val logger: Logger by loggerLazy
    /**
     * True on API 24 (N) and above, where registerDefaultNetworkCallback exists; every branch in
     * this object between the callback path and the broadcast path uses this flag.
     */
    @JvmField
    val isNetworkCallbackSupported: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    /**
     * Resolved on first use from AppContextHolder.context, which must be set before anything
     * touches connectivityManager; the !! throws if the service lookup returns null.
     */
    private val connectivityManagerLazy =
        lazy { ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)!! }
    val connectivityManager by connectivityManagerLazy

    /**
     * A getter, so each access reads AppContextHolder.context again.
     */
    private val appContext get() = AppContextHolder.context

    @JvmField
    val stateLock = Once()

    /**
     * 네트워크 이벤트를 받을 coroutine scope
     */
    private val networkScope = CoroutineHolder(CoroutineScope(Dispatchers.Default))

    /**
     * Below API 24 this skips the flow and asks ConnectivityManager directly, so the result does
     * not depend on when the receiver last ran.
     */
    val isConnected: Boolean
        get() {
            if (isNetworkCallbackSupported.not()) return isNetworkActive()
            return networkConnectedState.value
        }

    /**
     * Starts false, so on API 24 and above isConnected reports disconnected until the first
     * callback writes a value; it is public and mutable, so outside code can also set it.
     */
    @JvmField
    val networkConnectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read-only view of networkConnectedState for collectors.
     */
    val networkConnectedFlow: StateFlow<Boolean> = networkConnectedState.asStateFlow()

    /**
     * Api 24 미만부터 대응하기 위한 BroadcastReceiver 로 인한 변수들
     */
    private val networkStateBroadcastReceiver =
        object : BroadcastReceiver() {
            // Re-reads the active network on each broadcast instead of reading anything from the
            // intent.
            override fun onReceive(context: Context, intent: Intent) {
                logger.verbose { "NetworkBroadcaseReceiver onReceive" }
                val isNetworkActive = isNetworkActive()
                // Example: a broadcast while connected passes 0 with true, while one after
                // disconnection passes 1000 with false.
                val delay = if (isNetworkActive) 0L else 1000L
                networkScope.runAfterDelay(delay) {
                    networkConnectedState.value = isNetworkActive
                }
            }
        }

    /**
     * @return true if the device is connected or connecting to a network.
     */
    @JvmStatic
    fun isNetworkActive(): Boolean {
        // With no active network, the safe call yields null, and null == true is false.
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
    }

    object ProcessLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // Collection runs only while the owner is at least STARTED and restarts on each new
            // start; the StateFlow hands over its current value on every restart, so that value is
            // logged again.
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    networkConnectedFlow.collect {
                        logger.debug { if (it) "Network Connected" else "Network Disconnected" }
                    }
                }
            }
        }

        override fun onStart(owner: LifecycleOwner) {
           if (isNetworkCallbackSupported) {
               // A fresh instance each start, so the callback unregistered in onStop is the one
               // registered here.
               networkConnectedChecker = NetworkConnectedChecker()
               connectivityManager.registerDefaultNetworkCallback(networkConnectedChecker)
           } else {
               appContext.registerReceiver(
                   networkStateBroadcastReceiver,
                   IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
               )
           }
        }

        override fun onResume(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {
            if (isNetworkCallbackSupported) {
                // Must receive the same instance that onStart registered.
                connectivityManager.unregisterNetworkCallback(networkConnectedChecker)
            } else {
                appContext.unregisterReceiver(networkStateBroadcastReceiver)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {}
    }

    /**
     * Remembers the last network reported available and recomputes connectivity on every callback,
     * either from the capabilities passed in or by looking them up for currentNetwork.
     */
    class NetworkConnectedChecker : ConnectivityManager.NetworkCallback() {
        /**
         * Null means no known network, which makes updateNetworkConnectedState report false.
         */
        private var currentNetwork: Network? = null

        /**
         * Every listed capability must be present. Example: on API 28 or higher, a network with
         * INTERNET and VALIDATED that is currently suspended returns false.
         */
        fun hasRequiredCapabilities(capabilities: NetworkCapabilities): Boolean {
            val requiredCapabilities: MutableList<Int> =
                mutableListOf(
                    // INTERNET
                    NetworkCapabilities.NET_CAPABILITY_INTERNET,
                )
            // NET_CAPABILITY_VALIDATED is only available on API 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requiredCapabilities
                    .add(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            // NET_CAPABILITY_NOT_SUSPENDED is only available on API 28
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requiredCapabilities
                    .add(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
            }
            return requiredCapabilities.all {
                capabilities.hasCapability(
                    it,
                )
            }
        }

        /**
         * A non-null argument is taken as currentNetwork's capabilities. With null, the
         * capabilities are fetched for currentNetwork, and a null network or null capabilities
         * both count as disconnected.
         */
        private fun updateNetworkConnectedState(capabilities: NetworkCapabilities?) {
            val isCapable = if (capabilities != null) {
                hasRequiredCapabilities(capabilities)
            } else {
                val network = currentNetwork
                if (network != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities != null) {
                        hasRequiredCapabilities(networkCapabilities)
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            // Same split as the broadcast path: a delay of 0 for connected and 1000 for
            // disconnected.
            networkScope.runAfterDelay(if (isCapable) 0 else 1000) {
                networkConnectedState.value = isCapable
            }
        }

        /**
         * Called when a new network is available.
         */
        override fun onAvailable(network: Network) {
            logger.verbose { "onAvailable $network" }
            currentNetwork = network
            // Passes null because onAvailable carries no capabilities, so they are looked up for
            // the network just stored.
            updateNetworkConnectedState(null)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            // Capabilities for a different network are not used; currentNetwork's own capabilities
            // are re-read instead.
            if (currentNetwork == network) {
                updateNetworkConnectedState(networkCapabilities)
            } else {
                updateNetworkConnectedState(null)
            }
        }

        /**
         * Called when a network is disconnected or otherwise no longer available.
         */
        override fun onLost(network: Network) {
            logger.verbose { "onLost : $network" }
            // Clears currentNetwork only when the lost network is the tracked one; losing any
            // other network just re-evaluates the tracked one.
            if (currentNetwork == network) {
                currentNetwork = null
            }
            updateNetworkConnectedState(null)
        }

        /**
         * Called if no network is found after searching for the requested network for some time.
         * The timout is specified as argument to {@link ConnectivityManager#requestNetwork} or
         * {@link ConnectivityManager#registerNetworkCallback}.
         */
        override fun onUnavailable() {
            logger.verbose { "onUnavailable" }
            currentNetwork = null
            updateNetworkConnectedState(null)
        }
    }
}
