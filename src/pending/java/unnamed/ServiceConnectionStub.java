/*
 * Dispatches incoming binder transactions by code to a client connection. Codes 1 and 3 read a
 * result code, a binder and a bundle, post them to the client's handler as message 1 tagged with
 * the request id, and then drop the client reference. Code 3 first stores connection info and may
 * update shared telemetry configuration. Code 2 reads and discards its payload.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public abstract class ServiceConnectionStub extends RemoteStubBase {
    public ServiceConnectionStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) throws RemoteException {
        switch (code) {
            case 1:
                int readInt = parcel.readInt();
                IBinder readStrongBinder = parcel.readStrongBinder();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finish(parcel);
                ClientStub stub = (ClientStub) this;
                Preconditions2.requireNonNull(stub.client, "onPostInitComplete can be called only once per call to getRemoteService");
                BaseClient baseClient = stub.client;
                int requestId = stub.requestId;
                Handler handler = baseClient.handler;
                // The BinderConnection carries the client, the result code, the binder and the
                // bundle, while the message's second int argument is fixed at -1.
                handler.sendMessage(handler.obtainMessage(1, requestId, -1, new BinderConnection(baseClient, readInt, readStrongBinder, bundle)));
                // Nulling client after posting means a second callback for the same request finds
                // no client at the preceding non-null check.
                stub.client = null;
                parcel2.writeNoException();
                return true;
            case 2:
                parcel.readInt();
                Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finish(parcel);
                new Exception();
                parcel2.writeNoException();
                return true;
            case 3:
                int infoResultCode = parcel.readInt();
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                com.google.android.gms.common.internal.zzj connectionInfo = (com.google.android.gms.common.internal.zzj) ParcelHelper.readParcelable(parcel,
                        com.google.android.gms.common.internal.zzj.CREATOR);
                ParcelHelper.finish(parcel);
                ClientStub infoStub = (ClientStub) this;
                BaseClient baseClient2 = infoStub.client;
                Preconditions2.requireNonNull(baseClient2, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                Preconditions2.checkNotNull(connectionInfo);
                baseClient2.connectionInfo = connectionInfo;
                // Telemetry is merged only while the client reports ready. An absent incoming
                // config resets the shared holder to its default. A present one replaces the
                // current config when none exists or the current b field is lower: with a current
                // value of 3, an incoming 5 replaces it and an incoming 2 does not.
                if (baseClient2.isReady()) {
                    ConnectionTelemetryConfiguration connectionTelemetryConfiguration = connectionInfo.e;
                    TelemetryConfigHolder instance = TelemetryConfigHolder.getInstance();
                    RootTelemetryConfiguration rootTelemetryConfiguration = connectionTelemetryConfiguration == null ? null : connectionTelemetryConfiguration.b;
                    // The holder is locked so that reading, comparing and writing currentConfig
                    // happen as one step relative to other threads using the same lock.
                    synchronized (instance) {
                        if (rootTelemetryConfiguration == null) {
                            rootTelemetryConfiguration = TelemetryConfigHolder.DEFAULT_CONFIG;
                            instance.currentConfig = rootTelemetryConfiguration;
                        } else {
                            RootTelemetryConfiguration rootTelemetryConfiguration2 = instance.currentConfig;
                            if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.b < rootTelemetryConfiguration.b) {
                                instance.currentConfig = rootTelemetryConfiguration;
                            }
                        }
                    }
                }
                // Unlike code 1, the bundle posted here comes from the connection info object
                // rather than straight from the parcel.
                Bundle bundle3 = connectionInfo.b;
                Preconditions2.requireNonNull(infoStub.client, "onPostInitComplete can be called only once per call to getRemoteService");
                BaseClient baseClient3 = infoStub.client;
                int infoRequestId = infoStub.requestId;
                Handler handler2 = baseClient3.handler;
                handler2.sendMessage(handler2.obtainMessage(1, infoRequestId, -1, new BinderConnection(baseClient3, infoResultCode, readStrongBinder2, bundle3)));
                infoStub.client = null;
                parcel2.writeNoException();
                return true;
            // Unrecognized codes return false without writing a reply.
            default:
                return false;
        }
    }
}
