/*
 * A deferred action that, when invoked, unregisters the captured network callback from the
 * captured ConnectivityManager and returns Unit.
 */
package unnamed;

import android.net.ConnectivityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterNetworkCallback implements Function0 {
    public UnregisterNetworkCallback(ConnectivityManager connectivityManager, NetworkAvailabilityCallback networkAvailabilityCallback) {
        this.connectivityManager = connectivityManager;
        this.callback = networkAvailabilityCallback;
    }

    public final ConnectivityManager connectivityManager;
    public final NetworkAvailabilityCallback callback;

    @Override
    public final Object invoke() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
        return Unit.INSTANCE;
    }
}
