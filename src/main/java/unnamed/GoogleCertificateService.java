/*
 * Binder interface (it extends IInterface) with three remote calls, each able to throw
 * RemoteException: a caller certificate check, an info lookup and an availability query.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public interface GoogleCertificateService extends IInterface {
    boolean checkCallerCertificate(zzt req, ObjectWrapper obj) throws RemoteException;

    zzr getCertificateInfo(com.google.android.gms.common.zzp request) throws RemoteException;

    boolean isAvailable() throws RemoteException;
}
