/*
 * Binds to a measurement service through GmsClient by supplying the service descriptor, the start
 * action and the minimum APK version, and turns the returned binder into a service interface. The
 * constructor passes every argument straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class MeasurementServiceClient extends GmsClient {
  @Override
  public final int getMinApkVersion() {
    return 12451000;
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder yields null instead of a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
    // When the service lives in the same process its local object is returned directly; otherwise
    // calls go through a proxy over the binder.
    if (queryLocalInterface instanceof MeasurementServiceApi) {
      return (MeasurementServiceApi) queryLocalInterface;
    }
    return new MeasurementServiceProxy(iBinder);
  }

  @Override
  public final String getServiceDescriptor() {
    // This must match the descriptor queried in createServiceInterface.
    return "com.google.android.gms.measurement.internal.IMeasurementService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.measurement.START";
  }

  public MeasurementServiceClient(Context context, Looper looper, ClientSettings clientSettings,
      GoogleApiAvailabilityLight apiAvailability, int i, GmsClient.ConnectionCallbacks connectionCallbacks,
      GmsClient.OnConnectionFailedListener onConnectionFailedListener,
      String str) {
    super(context, looper, clientSettings, apiAvailability, i, connectionCallbacks, onConnectionFailedListener, str);
  }
}
