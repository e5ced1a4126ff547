/*
 * Tracks one bound service connection for a ServiceKey and relays connect and disconnect events to
 * the ServiceConnection values held in callbacks. bindService builds the intent, relaxes
 * StrictMode for the bind on API level 31 and above, and binds through the manager's
 * ConnectionTracker. On success it schedules a timeout message on the manager's handler, which
 * onServiceConnected and onServiceDisconnected cancel under the manager's lock. The state field
 * goes from 2 to 3 when a bind starts, to 1 once connected, and back to 2 after a failed bind or a
 * disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;

import j$.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder implements ServiceConnection, ConnectionHandle {
    public boolean bound;
    /**
     * The values are ServiceConnections notified on every connect and disconnect; the keys are not
     * read here.
     */
    public final HashMap callbacks;
    public ComponentName componentName;
    public final ServiceConnectionManager manager;
    public final ServiceKey serviceKey;
    public IBinder service;
    public int state;

    public ServiceConnectionHolder(ServiceConnectionManager connectionManager, ServiceKey key) {
        Objects.requireNonNull(connectionManager);
        this.manager = connectionManager;
        this.serviceKey = key;
        this.callbacks = new HashMap();
        this.state = 2;
    }

    /**
     * If building the intent throws zzaf, the result carried by the exception is returned and
     * state stays unchanged.
     */
    public final ConnectionResult bindService(String str, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.createIntent(this.manager.context, this.serviceKey);
        } catch (zzaf e) {
            return e.b;
        }
        this.state = 3;
        // The current VM policy is saved so that the finally block can restore it whether binding
        // succeeds, fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicyHelper.permitUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ServiceConnectionManager connectionManager = this.manager;
            ConnectionTracker tracker = connectionManager.connectionTracker;
            Context context = connectionManager.context;
            ServiceKey key = this.serviceKey;
            boolean isBound = tracker.bindService(context, str, intent, this, 4225, executor);
            this.bound = isBound;
            if (isBound) {
                // The timeout message uses what 1 and this key as its object, which is exactly
                // what the connect and disconnect callbacks remove. A callback that arrives before
                // bindTimeoutMillis elapses therefore cancels it.
                Message timeoutMessage = this.manager.handler.obtainMessage(1, key);
                ServiceConnectionManager timeoutManager = this.manager;
                timeoutManager.handler.sendMessageDelayed(timeoutMessage, timeoutManager.bindTimeoutMillis);
                return ConnectionResult.g;
            }
            // After a failed bind, state returns to 2 and an unbind is still tried. An
            // IllegalArgumentException from that unbind is ignored.
            this.state = 2;
            try {
                ServiceConnectionManager unbindManager = this.manager;
                unbindManager.connectionTracker.unbindService(unbindManager.context, this);
            } catch (IllegalArgumentException ignored) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled like a disconnect: the service is cleared, the callbacks are
        // told, and state is set to 2.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceConnectionManager connectionManager = this.manager;
        // All field updates and callback calls happen while the manager's lock is held, so the
        // callbacks run inside it.
        synchronized (connectionManager.lock) {
            connectionManager.handler.removeMessages(1, this.serviceKey);
            this.service = iBinder;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every callback has been notified.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionManager connectionManager = this.manager;
        synchronized (connectionManager.lock) {
            connectionManager.handler.removeMessages(1, this.serviceKey);
            this.service = null;
            // The component name is also recorded on disconnect, so it reflects the last component
            // reported.
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
