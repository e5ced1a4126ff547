/*
 * Wraps NetworkRequest.hasCapability and hasTransport, calling getClass first so that a null
 * request throws NullPointerException.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestUtils {
    public static boolean hasCapability(NetworkRequest networkRequest, int i) {
        networkRequest.getClass();
        return networkRequest.hasCapability(i);
    }

    public static boolean hasTransport(NetworkRequest networkRequest, int i) {
        networkRequest.getClass();
        return networkRequest.hasTransport(i);
    }
}
