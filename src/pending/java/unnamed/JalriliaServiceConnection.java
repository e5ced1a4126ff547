/*
 * Connects the owner ViewBinder3 to a bound service. On connect, the binder is turned into a
 * service interface, stored in owner.binding and passed to owner.repository; on disconnect,
 * binding is cleared and owner.listener is called.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class JalriliaServiceConnection implements ServiceConnection {
    public final ViewBinder3 owner;

    public JalriliaServiceConnection(ViewBinder3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        JalriliaAidlInterface service;
        int transaction = JalriliaAidlInterface.Stub.DEFAULT_TRANSACTION;
        if (iBinder == null) {
            service = null;
        } else {
            // If the binder belongs to this process, queryLocalInterface returns an implementation
            // of the interface, which is used directly. Otherwise a Proxy2 wraps the binder so
            // that calls go through it. A null binder leaves the service null.
            IInterface localInterface = iBinder.queryLocalInterface("com.vigorchip.bicycle.JalriliaAidlInterface");
            if (localInterface == null || !(localInterface instanceof JalriliaAidlInterface)) {
                JalriliaAidlInterface.Stub.Proxy2 proxy = new JalriliaAidlInterface.Stub.Proxy2();
                proxy.remote = iBinder;
                service = proxy;
            } else {
                service = (JalriliaAidlInterface) localInterface;
            }
        }
        ViewBinder3 binder = this.owner;
        binder.binding = service;
        // binding is assigned before this call, so the repository callback can already read it. A
        // null service skips the callback.
        if (service != null) {
            binder.repository.invoke(service);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ViewBinder3 binder = this.owner;
        binder.binding = null;
        binder.listener.invoke();
    }
}
