/*
 * Declares a Binder interface with three calls and a Proxy2 that turns each call into a Parcel
 * transaction on its remote binder. Every call writes the interface token first, then its
 * arguments in a fixed order. It then sends a blocking transaction with flags 0 and rethrows any
 * exception recorded in the reply. ParcelWriter prefixes each Parcelable with a presence flag, so
 * the receiving side must read the same fields in the same order and format.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.request.RequestContext;
import androidx.health.platform.client.request.UpsertDataRequest;

import java.util.List;

public interface IHealthDataService extends IInterface {


    void upsertData(RequestContext requestContext, UpsertDataRequest upsertDataRequest, InsertDataCallbackStub insertDataCallbackStub) throws RemoteException;

    void filterGrantedPermissions(RequestContext requestContext, List list, FilterGrantedPermissionsCallback accessPermissionStub) throws RemoteException;

    int getApiVersion() throws RemoteException;

    /** Concrete stub implementation for {@link IHealthDataService}. */
    public abstract static class Stub extends Binder implements IHealthDataService {

        public static final int DESCRIPTOR_ID;

        static {
            DESCRIPTOR_ID = 0;
        }

        public static final class Proxy2 implements IHealthDataService {
            /**
             * Every proxy call transacts on this binder, so it must be set before any call.
             */
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void upsertData(RequestContext requestContext, UpsertDataRequest upsertDataRequest, InsertDataCallbackStub insertDataCallbackStub) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, which returns them
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelWriter.writeParcelable(data, requestContext);
                    ParcelWriter.writeParcelable(data, upsertDataRequest);
                    data.writeStrongInterface(insertDataCallbackStub);
                    // Transaction code 10 identifies this call, and it must match the code the
                    // service dispatches on, as must 23 and 1 below.
                    remote.transact(10, data, reply, 0);
                    // If the service replied with an exception, readException throws it here
                    // instead of letting the call appear to succeed.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void filterGrantedPermissions(RequestContext requestContext, List list, FilterGrantedPermissionsCallback accessPermissionStub) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelWriter.writeParcelable(data, requestContext);
                    // A null list is sent as size -1 with no elements, so the receiver can tell
                    // null from empty (size 0). For example, two permissions write 2 followed by
                    // two flagged parcelables.
                    if(list == null) {
                        data.writeInt(-1);
                    } else {
                        int size = list.size();
                        data.writeInt(size);
                        for (int i = 0; i < size; i++) {
                            // Each element must be Parcelable, or this cast throws.
                            ParcelWriter.writeParcelable(data, (Parcelable) list.get(i));
                        }
                    }
                    data.writeStrongInterface(accessPermissionStub);
                    remote.transact(23, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getApiVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The version is read only after readException, because the reply starts with
                    // the exception header.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    final class ParcelWriter {
        public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
            // Writes 1 followed by the object's own fields, or only 0 for null, so the reader
            // knows whether an object follows.
            if(parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
