/*
 * Binder callback that receives a zzpe payload; each call may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpe;

public interface TrainingEventListener extends IInterface {
    void onEvent(zzpe payload) throws RemoteException;
}
