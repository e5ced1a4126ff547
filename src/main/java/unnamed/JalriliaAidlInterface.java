/*
 * Defines a Binder IPC contract with six calls: setting a level and a target, and reading power,
 * cadence, version and state. The nested Proxy is the client side. Each method writes the
 * interface descriptor token into a request Parcel, plus an int argument for the two setters. It
 * then calls transact with a per-method code and reads an exception header, then the result, from
 * the reply Parcel. Both parcels are recycled in a finally block, so they go back to the pool even
 * when transact or readException throws.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The six methods map to transaction codes 3, 4, 5, 8, 9 and 10 in Proxy. A new method needs a
 * code the receiving service also dispatches on.
 */
public interface JalriliaAidlInterface extends IInterface {

    void setLevel(int i) throws RemoteException;

    int getPower() throws RemoteException;

    int getCadence() throws RemoteException;

    String getVersion() throws RemoteException;

    int getState() throws RemoteException;

    void setTarget(int i) throws RemoteException;

    abstract class Stub extends Binder implements JalriliaAidlInterface {
        /**
         * Written as the first item of every request; a receiver calling enforceInterface rejects
         * requests whose token differs, so this must equal the service-side descriptor.
         */
        private static final String DESCRIPTOR = "com.vigorchip.bicycle.JalriliaAidlInterface";

        /**
         * Because it is assigned in a static block rather than in its declaration, it is not a
         * compile-time constant and is read at run time instead of being inlined into callers.
         */
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements JalriliaAidlInterface {
            /**
             * No constructor sets this, and every call dereferences it, so the owner must assign
             * the remote binder before any method is used.
             */
            public IBinder remote;

            @Override // unnamed.JalriliaAidlInterface
            public final int getCadence() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking two-way call, so the reply parcel is filled
                    // before transact returns.
                    this.remote.transact(8, parcelObtain, parcelObtain2, 0);
                    // The reply begins with an exception header; reading it first rethrows any
                    // service-side exception and positions the parcel at the int result.
                    parcelObtain2.readException();
                    return parcelObtain2.readInt();
                } finally {
                    // Recycled in finally so an exception from transact or readException still
                    // returns both parcels to the pool.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // unnamed.JalriliaAidlInterface
            public final int getPower() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(4, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // unnamed.JalriliaAidlInterface
            public final int getState() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(3, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // unnamed.JalriliaAidlInterface
            public final String getVersion() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(9, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    // readString can yield null if the service wrote a null string.
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // unnamed.JalriliaAidlInterface
            public final void setLevel(int i) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    // The int must follow the token in this order, matching the order in which the
                    // service reads the request.
                    parcelObtain.writeInt(i);
                    this.remote.transact(5, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // unnamed.JalriliaAidlInterface
            public final void setTarget(int i) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    parcelObtain.writeInt(i);
                    this.remote.transact(10, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                // Returns the same binder the calls go through, which may be null if remote was
                // never set.
                return this.remote;
            }
        }
    }
}
