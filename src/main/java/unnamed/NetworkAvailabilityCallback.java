/*
 * Tracks available networks in the shared static NetworkHolder list and reports through the
 * callback: Success on every new network, Failure only when the list becomes empty.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
  public final kotlin.jvm.functions.Function1 callback;

  public NetworkAvailabilityCallback(final kotlin.jvm.functions.Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onAvailable(final Network network) {
    network.getClass();
    NetworkHolder.networks.add(network);
    this.callback.invoke(Outcome2.Success.INSTANCE);
  }

  @Override
  public final void onLost(final Network network) {
    network.getClass();
    final ArrayList<Network> networks = NetworkHolder.networks;
    networks.remove(network);
    // Losing one network of several reports nothing, because other instances share the same list.
    if (networks.isEmpty()) {
      this.callback.invoke(Outcome2.Failure.INSTANCE);
    }
  }
}
