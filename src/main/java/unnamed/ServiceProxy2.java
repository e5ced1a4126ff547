/*
 * Binder proxy for the remote service interface, passing the remote binder and its descriptor up
 * to the shared proxy base.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends RemoteServiceProxy2 implements RemoteService {
    public ServiceProxy2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
