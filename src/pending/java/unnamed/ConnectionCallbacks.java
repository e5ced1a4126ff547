/*
 * Pending-callback subclass that forwards connection outcomes to the ApiClient's listener.
 * onFailure passes on the given ConnectionResult, and onSuccess passes the ConnectionResult.g
 * constant and returns true.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks extends PendingCallback {
    public final ApiClient client;

    public ConnectionCallbacks(ApiClient apiClient, int result, Bundle bundle) {
        super(apiClient, result, bundle);
        this.client = apiClient;
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        ApiClient client = this.client;
        // getClass null-checks the client before its listener is read; a null listener would fail
        // at the call below.
        client.getClass();
        ConnectionResultListener listener = client.listener;
        listener.onResult(connectionResult);
        System.currentTimeMillis();
    }

    @Override
    public final boolean onSuccess() {
        ConnectionResult success = ConnectionResult.g;
        client.listener.onResult(success);
        return true;
    }
}
