/*
 * Updates the map's location source: a null source clears it, and any other source is wrapped in a
 * LocationSourceStub and handed to the map delegate.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenerCallback implements Function2 {
    public final GoogleMapWrapper mapWrapper;

    public ListenerCallback(GoogleMapWrapper googleMapWrapper) {
        this.mapWrapper = googleMapWrapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object clientArg, Object sourceArg) {
        RemoteClient remoteClient = (RemoteClient) clientArg;
        Deactivatable deactivatable = (Deactivatable) sourceArg;
        // The client is only checked for null and plays no further part.
        remoteClient.getClass();
        MapDelegate mapDelegate = this.mapWrapper.delegate;
        try {
            if (deactivatable == null) {
                mapDelegate.setLocationSource(null);
            } else {
                mapDelegate.setLocationSource(new LocationSourceStub(deactivatable));
            }
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
        return Unit.INSTANCE;
    }
}
