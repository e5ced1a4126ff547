/*
 * Turns a network request into a stream of constraint states. A connectivity callback sends Met
 * when capabilities change and NotMet when the network is lost. A timer sends NotMet if no
 * callback arrives within controller.timestamp milliseconds. The callback stays registered until
 * the producer closes.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<ConstraintState>.requests(
    constraints: NetworkConstraints,
    controller: NetworkConstraintController,
) {
    val request = constraints.track()
    // With no request to track, the channel closes at once and nothing is registered.
    if (request == null) {
        channel.close()
        return
    }

    // Reports the constraint as not met when no callback arrives in time.
    val timeoutJob = launch {
        delay(controller.timestamp)
        WorkLogger.get()
        trySend(ConstraintState.NotMet(7))
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            // Any callback cancels the pending timer, so it cannot send a late NotMet.
            timeoutJob.cancel()
            WorkLogger.get()
            trySend(ConstraintState.Met)
        }

        override fun onLost(network: Network) {
            timeoutJob.cancel()
            WorkLogger.get()
            trySend(ConstraintState.NotMet(7))
        }
    }

    WorkLogger.get()
    controller.connectivityManager.registerNetworkCallback(request, networkCallback)

    awaitClose {
        WorkLogger.get()
        controller.connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
