/*
 * Tracks whether any network offers internet capability and writes the result into a shared
 * ObserverState. Construction registers a callback for internet-capable networks and shutdown
 * unregisters it. updateConnectivityState recomputes access and stores it as isOnline under a lock
 * on the state.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectivityWatcher(
    private val connectivityManager: ConnectivityManager, private val state: ObserverState
) : ConnectivityProvider {

    /**
     * Declared before init, so the callback already exists when init registers it.
     */
    private val callback = NetworkCallbackImpl(this)

    override fun hasNetworkAccess(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), callback
        )
    }

    companion object {
        @JvmStatic
        fun updateConnectivityState(
            provider: ConnectivityWatcher, unavailableNetwork: Network?, isAvailable: Boolean
        ) {
            val hasNetworkAccess = provider.connectivityManager.allNetworks.any { network ->
                val isNetworkAvailable = if (network == unavailableNetwork) {
                    isAvailable
                } else {
                    provider.connectivityManager.getNetworkCapabilities(network)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
                isNetworkAvailable
            }

            val state = provider.state
            synchronized(state) {
                // If loaderRef yields no loader, isOnline is left unchanged and the state is
                // released instead.
                val loader = state.loaderRef.get()
                if (loader != null) {
                    loader.logger?.log("NetworkObserver")
                    state.isOnline = hasNetworkAccess
                } else {
                    // The owner is gone, so the observer state is released.
                    state.release()
                }
            }
        }
    }
}
