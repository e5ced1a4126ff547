/*
 * Tracks whether the device is online as a ConnectionStatus state flow. updateState polls the
 * active network and reports CONNECTED only for Wi‑Fi, cellular, Ethernet or Bluetooth transport,
 * and the constructor runs it once so the flow starts current. After register, the network
 * callback updates the state for internet-capable networks, while awaitCheck repeats the poll on
 * the given dispatcher. With a null manager the state is DISCONNECTED and register does nothing.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class NetworkStateMonitor(
    private val connectivityManager: ConnectivityManager?,
    private val scope: CoroutineDispatcher
) {
    private val connectionState = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    private val registered = AtomicBoolean(false)
    /**
     * Holds every network reported available and not yet lost, so losing Wi‑Fi while cellular
     * remains keeps the state CONNECTED.
     */
    private val availableNetworks = Collections.synchronizedSet(HashSet<Network>())

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            availableNetworks.add(network)
            // Any arriving internet-capable network counts as connected here, without the
            // transport check that updateState applies.
            connectionState.update { ConnectionStatus.CONNECTED }
        }

        override fun onLost(network: Network) {
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                connectionState.update { ConnectionStatus.DISCONNECTED }
            }
        }
    }

    init {
        updateState()
    }

    suspend fun awaitCheck() {
        withContext(scope) {
            val cm = connectivityManager
            if (cm != null) {
                updateState()
            }
        }
    }

    fun register() {
        val cm = connectivityManager ?: return
        // Repeat calls skip registration, so the one callback object is not registered a second
        // time.
        if (!registered.get()) {
            updateState()
            registered.set(true)

            val req = NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build()
            cm.registerNetworkCallback(req, networkCallback)
        }
    }

    fun updateState() {
        val cm = connectivityManager ?: run {
            connectionState.update { ConnectionStatus.DISCONNECTED }
            return
        }
        val network = cm.activeNetwork ?: run {
            connectionState.update { ConnectionStatus.DISCONNECTED }
            return
        }

        val capabilities = cm.getNetworkCapabilities(network) ?: run {
            connectionState.update { ConnectionStatus.DISCONNECTED }
            return
        }
        // A network lacking all four of these transports, for example one reporting only another
        // kind, ends up DISCONNECTED.
        val isConn = capabilities.hasTransport(TRANSPORT_WIFI) ||
                capabilities.hasTransport(TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(TRANSPORT_BLUETOOTH)

        connectionState.update {
            if (isConn) ConnectionStatus.CONNECTED else ConnectionStatus.DISCONNECTED
        }
    }
}
