/*
 * Function2 that applies LatLngBounds to the wrapped map's delegate. The RemoteClient first
 * argument is only null-checked. The call returns Unit on success; a RemoteException is reported
 * through ErrorReporter2 and yields null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapBoundsSetter implements Function2 {
   public final GoogleMapWrapper mapWrapper;

   public MapBoundsSetter(GoogleMapWrapper mapWrapper) {
      this.mapWrapper = mapWrapper;
   }

   @Override
   public final Object invoke(Object clientArg, Object boundsArg) {
      RemoteClient client = (RemoteClient)clientArg;
      LatLngBounds bounds = (LatLngBounds)boundsArg;
      client.getClass();
      GoogleMapWrapper wrapper = this.mapWrapper;
      // A null client or wrapper throws NullPointerException at these getClass calls, before any
      // remote call is made.
      wrapper.getClass();

      try {
         wrapper.delegate.setBounds(bounds);
      } catch (RemoteException e) {
         ErrorReporter2.report(e);
         return null;
      }

      return Unit.INSTANCE;
   }
}
