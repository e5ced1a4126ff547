/*
 * Wraps a Binder together with a descriptor string; asBinder returns the wrapped Binder, which is
 * what Binder IPC uses to send the interface across processes.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
