/*
 * Wraps a HealthDataBinding behind the BinderCallback interface. Connection and failure events are
 * ignored and attach registers nothing, so the holder only hands the binding out through
 * getCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public class BinderCallbackHolder implements BinderCallback {
    public final HealthDataBinding callback;

    public BinderCallbackHolder(HealthDataBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onBinderConnected(IBinder binder) throws RemoteException {
    }

    @Override
    public void onConnectionFailed(Exception ex) {
    }

    /**
     * Returns this callback holder.
     */
    @Override
    public BinderCallback attach(ListenerSet listenerSet) {
        return this;
    }

    @Override
    public final HealthDataBinding getCallback() {
        return callback;
    }
}
