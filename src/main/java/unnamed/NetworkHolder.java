package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

/**
 * The networks the availability callbacks have reported and not yet lost, shared by all of them.
 */
public final class NetworkHolder {
    public static final ArrayList<Network> networks = new ArrayList<>();

    /** Success while the active network reaches the internet, Failure otherwise. */
    public static Outcome2 connectionStatus(ConnectivityManager connectivityManager) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return Outcome2.Success.INSTANCE;
        }
        return Outcome2.Failure.INSTANCE;
    }
}
