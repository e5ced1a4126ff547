/*
 * d() accepts the bound binder only when three checks pass. Its interface descriptor must equal
 * client.v(), client.p must give a non-null interface, and client.A must accept either (2, 4) or
 * (3, 4) for it. On success it clears client.t and notifies client.o. e() passes a failed
 * ConnectionResult to client.p when one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class BinderConnection extends wjp {

    public final IBinder binder;
    public final cb1 client;

    public BinderConnection(
            cb1 client, int connectionState, IBinder binder, Bundle extraArgs) {
        super(client, connectionState, extraArgs);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void e(ConnectionResult onFailedConnectionResult) {
        if (client.p != null) {
            client.p.l(onFailedConnectionResult);
        }

        System.currentTimeMillis();
    }

    @Override
    public final boolean d() {
        try {
            jsh.h(binder);
            String descriptor = binder.getInterfaceDescriptor();
            if (!client.v().equals(descriptor)) {
                String valueOf = String.valueOf(client.v());
                String valueOf2 = String.valueOf(descriptor);
                new StringBuilder(valueOf.length() + 34 + valueOf2.length());
                return false;
            }

            // Remote service interface.
            IInterface localInterface = client.p(binder);
            // || stops at the first accepted pair, so A(3, 4, ...) runs only when A(2, 4, ...)
            // returns false.
            if (localInterface == null
                    || !(client.A(2, 4, localInterface) || client.A(3, 4, localInterface))) {
                return false;
            }

            client.t = null;
            if (client.o != null) {
                client.o.e();
            }
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
