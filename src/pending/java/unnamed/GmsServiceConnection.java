/*
 * Bridges Android service binding to a GmsClient. On connection it stores a broker proxy for the
 * binder in the client's service field. It then posts message 7 with the client id and a
 * ConnectionCallbacks object. On disconnection it clears the field and posts message 6. Both
 * writes to the service field happen while holding client.lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClient client;
    public final int clientId;

    public GmsServiceConnection(GmsClient client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient client = this.client;
        // A null binder gets no proxy: the client disconnects and no message is posted.
        if (iBinder == null) {
            client.disconnect();
            return;
        }
        synchronized (client.lock) {
            // A binder in the same process may return its local interface. That interface is
            // reused when it is already a ServiceBrokerProxy; otherwise the raw binder is wrapped
            // in a new proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client.service = localInterface != null && localInterface instanceof ServiceBrokerProxy
                    ? (ServiceBrokerProxy) localInterface
                    : new ServiceBrokerProxy(iBinder);
        }
        GmsClient connectedClient = this.client;
        int clientId = this.clientId;
        // The callbacks are built and the message is sent only after the lock has been released.
        ConnectionCallbacks callbacks = new ConnectionCallbacks(connectedClient, 0, null);
        Handler handler = connectedClient.handler;
        // The message carries what 7, the client id as arg1, -1 as arg2, and the callbacks as its
        // object.
        handler.sendMessage(handler.obtainMessage(7, clientId, -1, callbacks));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        GmsClient client = this.client;
        synchronized (client.lock) {
            client.service = null;
        }
        GmsClient disconnectedClient = this.client;
        int clientId = this.clientId;
        Handler handler = disconnectedClient.handler;
        // Message 6 carries the client id and an arg2 of 1, with no object attached.
        handler.sendMessage(handler.obtainMessage(6, clientId, 1));
    }

}
