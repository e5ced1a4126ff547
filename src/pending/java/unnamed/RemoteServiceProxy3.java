package unnamed;

import android.os.IBinder;

/**
 * Adds nothing. Both constructor arguments go unchanged to RemoteProxyBase.
 */
public final class RemoteServiceProxy3 extends RemoteProxyBase {

    public RemoteServiceProxy3(IBinder buffer, String zoom) {
        super(buffer, zoom);
    }
}
