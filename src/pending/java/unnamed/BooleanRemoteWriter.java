/*
 * Function2 that sends a boolean to a remote map delegate. It writes the value as an int into a
 * Binder parcel and transacts it with code 1. It returns Unit on success. A RemoteException is
 * reported and null is returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanRemoteWriter implements Function2 {
   public final GoogleMapWrapper mapWrapper;

   public BooleanRemoteWriter(GoogleMapWrapper mapWrapper) {
      this.mapWrapper = mapWrapper;
   }

   @Override
   public final Object invoke(Object clientArg, Object valueArg) {
      RemoteClient client = (RemoteClient)clientArg;
      // true is sent as 1 and false as 0.
      int flag = ((Boolean)valueArg).booleanValue() ? 1 : 0;
      client.getClass();
      BinderRef binderRef = this.mapWrapper.delegate();
      // Throws NullPointerException if the wrapper has no delegate.
      binderRef.getClass();

      try {
         BaseProxy proxy = (ParcelBinder)binderRef.binder;
         Parcel data = proxy.obtainData();
         int marker = ParcelGuard.marker;
         data.writeInt(flag);
         proxy.transact(data, 1);
      } catch (RemoteException e) {
         ErrorReporter2.report(e);
         // On failure the result is null rather than Unit.
         return null;
      }

      return Unit.INSTANCE;
   }
}
