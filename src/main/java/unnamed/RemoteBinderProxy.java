/*
 * Concrete subclass that passes its binder and string straight to RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteServiceProxy2 {
    public RemoteBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
