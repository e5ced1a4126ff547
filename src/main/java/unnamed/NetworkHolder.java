package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;

/**
 * The networks the availability callbacks have reported and not yet lost, shared by all of them.
 */
public final class NetworkHolder {
    public static final ArrayList<Network> networks = new ArrayList<>();

    /** Success while the active network reaches the internet, Failure otherwise. */
    public static Outcome2 connectionStatus(ConnectivityManager connectivityManager) {
        return new NetworkCapabilityChecker(connectivityManager).isOnline() ? Outcome2.Success.INSTANCE : Outcome2.Failure.INSTANCE;
    }
}
