package unnamed;

import android.os.IBinder;

/**
 * Adds nothing. Both constructor arguments go unchanged to RemoteInterfaceProxy.
 */
public final class RemoteServiceProxy3 extends RemoteInterfaceProxy {

    public RemoteServiceProxy3(IBinder buffer, String zoom) {
        super(buffer, zoom);
    }
}
