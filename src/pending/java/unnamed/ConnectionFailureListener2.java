/*
 * Connection callbacks for one client of a handler host. a posts a ConnectionFailureTask holding
 * this listener and the result to the host's handler. b looks up the client's callback by its key
 * and hands it the failure.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionFailureListener2 implements BaseClient.ConnectionReportCallbacks {
    public final HandlerHost owner;
    public final ClientKey clientKey;
    public final com.google.android.gms.common.api.a.f apiClient;
    public com.google.android.gms.common.internal.b connection = null;
    public Set pendingScopes = null;
    public boolean connectionInProgress = false;

    public ConnectionFailureListener2(HandlerHost handlerHost, com.google.android.gms.common.api.a.f fVar, ClientKey clientKey) {
        this.owner = handlerHost;
        this.apiClient = fVar;
        this.clientKey = clientKey;
    }

    @Override
    public final void a(ConnectionResult connectionResult) {
        // Posting moves the handling onto the handler's thread instead of running it on the
        // reporting thread.
        this.owner.handler.post(new ConnectionFailureTask(this, connectionResult));
    }

    public final void b(ConnectionResult connectionResult) {
        ClientCallback callback = (ClientCallback) this.owner.clients.get(this.clientKey);
        // A client whose key is no longer in the map receives no callback.
        if (callback != null) {
            callback.onFailure(connectionResult);
        }
    }
}
