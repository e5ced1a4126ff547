/*
 * Sends a status callback to a location service. The first argument is the LocationClient whose
 * service stub receives the request. The second is the StatusCallback2, which is wrapped in a
 * CallbackRequest with a null first constructor argument. A RemoteException from the call
 * propagates.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackSender implements RemoteCallAction {
    public static final RemoteCallbackSender INSTANCE = new RemoteCallbackSender();

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        StatusCallback2 callback = (StatusCallback2) obj2;
        ((LocationServiceStub) ((LocationClient) obj).getService()).sendRequest(new CallbackRequest(null, callback));
    }
}
