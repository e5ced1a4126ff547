/*
 * Gives RemoteServiceInterface a binder-backed proxy by passing the binder and the string to
 * RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinder extends RemoteServiceProxy2 implements RemoteServiceInterface {

    public ProxyBinder(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
