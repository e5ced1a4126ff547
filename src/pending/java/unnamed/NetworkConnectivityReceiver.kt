package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * A [BroadcastStateReceiver] for network connectivity state.
 *
 * Listens to [ConnectivityManager.CONNECTIVITY_ACTION] intents and reports network state
 * using the specified [listener].
 *
 * @param context Context passed to the base receiver.
 * @param listener Listener notified with the current [ReadableNetworkState] value.
 * @see BroadcastStateReceiver
 */
@Suppress("DEPRECATION")
public class NetworkConnectivityReceiver(
    context: Context,
    listener: Listener
) : BroadcastStateReceiver(context, listener) {

    /**
     * Looked up once from the base class's appContext and reused for every read.
     */
    private val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Read fresh from the connectivity manager on each access, never cached.
     */
    override val state: ReadableNetworkState
        get() = NetworkStateReader.readNetworkState(connectivityManager)

    override val intentFilter: IntentFilter
        get() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onBroadcast(intent: Intent) {
        // Other intent actions are ignored and the listener is not notified.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            CompatLoggingTree.getInstance()

            // State is queried at broadcast time rather than taken from the intent.
            notifyListener(NetworkStateReader.readNetworkState(connectivityManager))
        }
    }
}
