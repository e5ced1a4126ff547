/*
 * Tells Coil's network layer whether the device is online by asking ConnectivityManager for the
 * capabilities of the active network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import coil3.network.ConnectivityChecker;

public final class NetworkCapabilityChecker implements ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkCapabilityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isOnline() {
        // With no active network or no capabilities object this is null, and the device counts as
        // offline.
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
        // 12 is NET_CAPABILITY_INTERNET
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
