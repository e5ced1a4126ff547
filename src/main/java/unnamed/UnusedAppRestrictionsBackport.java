/*
 * Declares a Binder interface with one callback-taking call, plus an abstract stub that decodes
 * incoming transactions. The stub answers the interface query with the descriptor, and for code 1
 * it reads a callback binder and passes it to isPermissionRevocationEnabledForApp, which
 * subclasses implement. Any other code goes to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnusedAppRestrictionsBackport extends IInterface {
    /**
     * Built by replacing $ with dots when the interface is loaded, and both ends must use the same
     * string for enforceInterface to pass.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');

    void isPermissionRevocationEnabledForApp(UnusedAppRestrictionsCallback callback) throws RemoteException;

    abstract class UnusedAppRestrictionsStub extends Binder implements UnusedAppRestrictionsBackport {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String DESCRIPTOR;
            DESCRIPTOR = UnusedAppRestrictionsBackport.DESCRIPTOR;
            // Codes in the user range 1 to 0xFFFFFF must carry the caller's interface token, while
            // system codes such as the interface query are exempt.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // IBinder.INTERFACE_TRANSACTION
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            } else if (i == 1) {
                IBinder readStrongBinder = parcel.readStrongBinder();
                UnusedAppRestrictionsCallback unusedAppRestrictionsCallback = null;
                if (readStrongBinder != null) {
                    // A callback from the same process comes back as its local object and is used
                    // directly; otherwise the raw binder is kept in a BinderHolder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
                    if (queryLocalInterface != null && (queryLocalInterface instanceof UnusedAppRestrictionsCallback)) {
                        unusedAppRestrictionsCallback = (UnusedAppRestrictionsCallback) queryLocalInterface;
                    } else {
                        BinderHolder binderHolder = new BinderHolder();
                        binderHolder.binder = readStrongBinder;
                        unusedAppRestrictionsCallback = binderHolder;
                    }
                }
                // The check runs only when a callback binder was sent. Transaction 1 reports
                // handled either way.
                if (unusedAppRestrictionsCallback != null) {
                    isPermissionRevocationEnabledForApp(unusedAppRestrictionsCallback);
                    return true;
                }
                return true;
            } else {
                // Codes other than 1 and the interface query fall through to Binder's own
                // handling.
                return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
