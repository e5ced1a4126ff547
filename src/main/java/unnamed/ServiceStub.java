/*
 * A Binder that registers itself under the given interface name and routes incoming calls. Codes
 * above 0x00FFFFFF go to Binder's own handling first; lower codes must carry the matching
 * interface token, checked by enforceInterface. Both paths then reach handleTransaction, which
 * throws a NullPointerException in this class.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
	public ServiceStub(String interfaceName) {
		attachInterface(this, interfaceName);
	}

	@Override
	public final boolean onTransact(int id, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (id > 0x00FFFFFF) {
			if (super.onTransact(id, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(getInterfaceDescriptor());
		}

		return handleTransaction(id, data, reply);
	}

	public boolean handleTransaction(int id, Parcel data, Parcel reply) throws RemoteException {
		throw null;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}
}
