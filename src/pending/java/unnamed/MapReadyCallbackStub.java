/*
 * Binder stub that receives the maps service's map-ready call. For transaction code 1 it reads the
 * map delegate binder, wraps it in GoogleMapWrapper, passes it to callback.onMapReady and writes a
 * success reply. Any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapReadyCallbackStub extends ServiceStub {

  public final MapReadyCallback callback;

  public MapReadyCallbackStub(MapReadyCallback callback) {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    this.callback = callback;
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply)
          throws RemoteException {
    if (code == 1) {
      IBinder binder = data.readStrongBinder();
      GoogleMapDelegate delegate;
      if (binder == null) {
        delegate = null;
      } else {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        // An in-process binder yields its local GoogleMapDelegate directly, while a remote one is
        // wrapped in a proxy with the same descriptor. A null binder leaves the wrapper holding
        // null.
        delegate = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local
            : new GoogleMapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
      }
      ParcelUtil.enforceNoDataAvail(data);
      GoogleMapWrapper map = new GoogleMapWrapper(delegate);
      this.callback.onMapReady(map);
      reply.writeNoException();
      return true;
    } else {
      return false;
    }
  }
}
