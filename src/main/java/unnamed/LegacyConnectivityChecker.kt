package unnamed

import android.net.ConnectivityManager
import coil3.network.ConnectivityChecker

/**
 * Online when the active network is connected (the check before network capabilities).
 */
class LegacyConnectivityChecker(private val connectivityManager: ConnectivityManager) : ConnectivityChecker {
    @Suppress("DEPRECATION")
    override fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Used when connectivity can't be read: coil's always-online checker, so requests are tried.
 */
val FallbackConnectivityChecker: ConnectivityChecker = ConnectivityChecker.ONLINE
