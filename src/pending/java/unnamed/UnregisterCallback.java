/*
 * Unregisters a location listener. Under the client's listener lock, it removes the transport
 * stored for the key. If a transport was there, it calls zze on it and sends an update whose
 * callback completes the task with true; otherwise the task completes with false right away.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterCallback implements LocationCallbackApi {
    public final ListenerKey listenerKey;

    public UnregisterCallback(ListenerKey listenerKey) {
        this.listenerKey = listenerKey;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource statusCallback2 = (TaskCompletionSource) obj2;
        LocationClient locationClient = (LocationClient) obj;
        com.google.android.gms.common.api.a api = LocationApis.API;
        ListenerKey.Key key = this.listenerKey.key;
        if (key != null) {
            // The map is locked so that only one caller can remove a given transport and act on
            // it.
            synchronized (locationClient.listeners) {
                ListenerTransport transport = (ListenerTransport) locationClient.listeners.remove(key);
                if (transport != null) {
                    transport.zze();
                    LocationServiceStub service = (LocationServiceStub) locationClient.u();
                    BooleanResultCallback resultCallback = new BooleanResultCallback(Boolean.TRUE, statusCallback2);
                    service.update(new com.google.android.gms.internal.location.zzj(2, null, transport, resultCallback));
                } else {
                    statusCallback2.setResult(Boolean.FALSE);
                }
            }
        }
    }
}
