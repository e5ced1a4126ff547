/*
 * Takes a snapshot of the active network from a ConnectivityManager as four flags packed into a
 * NetworkState: connected, validated, metered and not roaming. Each flag is read on its own.
 * Missing network info makes both connected and not-roaming false.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class NetworkStateReader {
    public static final int DEFAULT_STATE = 0;

    static {
        WorkLogger.buildTag("NetworkStateTracker");
    }

    public static final NetworkState readNetworkState(ConnectivityManager manager) {
        manager.getClass();

        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        // With no active network info, the network counts as disconnected.
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        boolean isValidated;
        // Reading capabilities can throw SecurityException, and that case is treated as not
        // validated instead of failing the whole snapshot.
        try {
            Network activeNetwork = manager.getActiveNetwork();
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);

            isValidated = capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (SecurityException e) {
            WorkLogger.get().getClass();
            isValidated = false;
        }

        boolean isMetered = manager.isActiveNetworkMetered();

        // Missing network info gives false here, so an absent network is not reported as not
        // roaming.
        boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();

        return new NetworkState(
                connected,
                isValidated,
                isMetered,
                isNotRoaming);
    }
}
