/*
 * Registration callback that submits a stored PendingIntent to a Google Play services client's
 * remote service, wrapping the caller's status callback so the result is reported back through it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingIntentRequest implements RegisterCallback {
    public final Object pendingIntent;

    public PendingIntentRequest(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // unnamed.RegisterCallback
    public void accept(Object obj, Object obj2) throws RemoteException {
        StatusCallback2 statusCallback2 = (StatusCallback2) obj2;
        BaseServiceClient client = (GmsServiceClient) obj;
        Api api = ClientApi.API;
        ((RemoteService) client.getService()).submitPendingIntent((PendingIntent) this.pendingIntent, new StatusCallback5(new CallbackHolder(statusCallback2)));
    }

    public PendingIntentRequest(boolean z) {
        this.pendingIntent = new AtomicBoolean(z);
    }
}
