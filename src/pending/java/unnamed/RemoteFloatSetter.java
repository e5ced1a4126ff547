/*
 * Function2 that takes a RemoteClient and a Number and forwards the value as a float to the
 * GoogleMapWrapper's delegate through setFloatValue.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteFloatSetter implements Function2 {
    public final GoogleMapWrapper service;

    public RemoteFloatSetter(GoogleMapWrapper googleMapWrapper) {
        this.service = googleMapWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoteClient remoteClient = (RemoteClient) obj;
        // Any Number is accepted; an Integer 3 becomes 3.0f.
        float floatValue = ((Number) obj2).floatValue();
        // Null-checks the client, and on the next lines the wrapper, before the remote call.
        remoteClient.getClass();
        GoogleMapWrapper googleMapWrapper = this.service;
        googleMapWrapper.getClass();
        try {
            googleMapWrapper.delegate.setFloatValue(floatValue);
            return Unit.INSTANCE;
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            // Returns null instead of Unit to signal failure, after the RemoteException is
            // reported.
            return null;
        }
    }
}
