/*
 * Runs as a suspending function over a state scope, writing each status from a
 * NetworkStatusProducer's flow into the scope's value, so the latest replaces the previous one.
 */
package unnamed

import android.content.Context
import android.net.Network

/**
 * Collects network status updates into the given state scope.
 */
class NetworkStateCollector(val context: Context) : suspend (SuspendingContext<NetworkStatus>) -> Unit {

    override suspend fun invoke(scope: SuspendingContext<NetworkStatus>) {
        val networks: ArrayList<Network> = NetworkHolder.networks

        StatusFlows.fromProducer(NetworkStatusProducer(context, null)).collect { status ->
            scope.value = status as NetworkStatus
        }
    }
}
