package unnamed;

import android.net.Network;

import java.util.ArrayList;

/**
 * The networks the availability callbacks have reported and not yet lost, shared by all of them.
 */
public final class NetworkHolder {
    public static final ArrayList<Network> networks = new ArrayList<>();
}
