/*
 * Producer body that sends the current internet-capable networks and registers a callback that
 * forwards later changes to the same producer. It then stays suspended until the producer closes,
 * at which point the callback is unregistered.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitorLambda(
    val appContext: Context
) : suspend (NetworkProducer<List<Network>>) -> Unit {
    override suspend fun invoke(producerScope: NetworkProducer<List<Network>>) {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val listener = ConnectivityListener(producerScope, 0)
        val networksList = NetworkHolder.networks
        val callback = NetworkAvailabilityCallback(listener)

        // Registering before the initial send means any change after the snapshot still reaches
        // the producer.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )

        producerScope.send(NetworkHolder.currentNetworks(connectivityManager))

        // Keeps the producer alive until it is closed, then unregisters the callback
        producerScope.awaitClose(UnregisterCallbackAction(connectivityManager, callback))
    }
}
