/*
 * A two-argument callback that passes the Boolean to setEnabled on the map wrapper's delegate and
 * returns Unit. A RemoteException goes to ErrorReporter2, and the result is then null instead of
 * Unit.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteBooleanSetter2 implements Function2 {

    public final GoogleMapWrapper mapWrapper;

    public RemoteBooleanSetter2(GoogleMapWrapper mapWrapper) {
        this.mapWrapper = mapWrapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object clientArg, Object valueArg) {
        RemoteClient remoteClient = (RemoteClient) clientArg;
        // Unboxing throws NullPointerException for a null value, and the getClass calls below
        // likewise reject a null client or a null wrapper.
        boolean booleanValue = (Boolean) valueArg;
        remoteClient.getClass();
        GoogleMapWrapper googleMapWrapper = this.mapWrapper;
        googleMapWrapper.getClass();
        try {
            googleMapWrapper.delegate.setEnabled(booleanValue);
            return Unit.INSTANCE;
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }
}
