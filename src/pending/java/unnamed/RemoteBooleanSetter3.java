/*
 * Applies a boolean to the wrapped map's UI settings through its binder delegate. A
 * RemoteException is passed to ErrorReporter2 and makes invoke return null instead of Unit.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteBooleanSetter3 implements Function2 {
    public final GoogleMapWrapper serviceHolder;

    public RemoteBooleanSetter3(final GoogleMapWrapper serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final RemoteClient remoteClient = (RemoteClient) o;
        final boolean booleanValue = (Boolean) o2;
        // The client argument is only null-checked; the settings come from serviceHolder.
        remoteClient.getClass();
        final BinderRef binderRef = this.serviceHolder.getUiSettings();
        binderRef.getClass();
        try {
            ((ParcelTransactor) binderRef.delegate).setFlag(booleanValue);
        } catch (RemoteException ex) {
            ErrorReporter2.report(ex);
            return null;
        }
        return Unit.a;
    }
}
