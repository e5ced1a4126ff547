/*
 * Binder proxy that passes its binder and string unchanged to RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy3 extends RemoteServiceProxy2 {
    public ServiceProxy3(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
