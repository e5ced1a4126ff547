/*
 * Binder interface for sending a tagged notification to another process. Proxy packs the interface
 * token, the two strings, the int and the notification into a parcel. It then sends the parcel as
 * transaction code 1 with the one-way flag. Stub is the abstract base that the receiving side
 * extends.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * The descriptor is computed once at class initialisation by turning each '$' into '.', and
     * both sides must use the same value.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notifyWithTag(String str, int i, String str2, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public static final class Proxy implements NotificationSideChannel {
            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void notifyWithTag(String str, int i, String str2, Notification notification) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    // The interface token goes first so the receiver can check which interface the
                    // call targets before reading the arguments.
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(str);
                    parcel.writeInt(i);
                    parcel.writeString(str2);
                    // writeTypedObject writes a presence marker ahead of the notification, so a
                    // null notification can still be sent.
                    parcel.writeTypedObject(notification, 0);
                    // One-way call, no reply parcel
                    this.mRemote.transact(1, parcel, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws a RemoteException.
                    parcel.recycle();
                }
            }
        }
    }
}
