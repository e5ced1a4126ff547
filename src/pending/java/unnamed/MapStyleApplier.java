/*
 * Two-argument function that applies a MapStyleOptions to the wrapped Google map's delegate; its
 * first argument is only null-checked.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.MapStyleOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapStyleApplier implements Function2 {
    public final GoogleMapWrapper mapView;

    public MapStyleApplier(GoogleMapWrapper googleMapWrapper) {
        this.mapView = googleMapWrapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object value) {
        RemoteClient client = (RemoteClient) obj;
        MapStyleOptions mapStyleOptions = (MapStyleOptions) value;
        // getClass throws NullPointerException when the client is null.
        client.getClass();
        try {
            this.mapView.delegate.setMapStyle(mapStyleOptions);
        } catch (RemoteException e) {
            // A remote failure is passed to ErrorLogger and reported as a null result instead of
            // Unit.
            ErrorLogger.handle(e);
            return null;
        }

        return Unit.INSTANCE;
    }
}
