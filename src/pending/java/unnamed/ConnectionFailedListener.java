/*
 * Adapts a ConnectionFailureListener to GmsClientBase.FailureCallback by passing each
 * ConnectionResult to it unchanged.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedListener implements GmsClientBase.FailureCallback {
    public final ConnectionFailureListener listener;

    public ConnectionFailedListener(ConnectionFailureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.listener.onConnectionFailed(connectionResult);
    }
}
