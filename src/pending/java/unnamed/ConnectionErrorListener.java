/*
 * Failure listener for an ApiException whose nested ConnectionResult is non-null and has c equal
 * to 24: it stores its timestamp into the tracker's lastErrorTime. Every other failure leaves the
 * tracker untouched.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;

public final class ConnectionErrorListener implements FailureListener {
    public final ConnectionTracker tracker;

    /**
     * Captured when the listener is built, so the recorded time is that moment and not the moment
     * onFailure runs.
     */
    public final long timestamp;

    public ConnectionErrorListener(ConnectionTracker connectionTracker, long timestamp) {
        super();
        this.tracker = connectionTracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void onFailure(Exception exc) {
        "getting error as ".concat(String.valueOf(exc.getMessage()));
        if (exc instanceof ApiException) {
            ConnectionResult connectionResult = ((ApiException) exc).b.e;
            if (connectionResult != null && connectionResult.c == 24) {
                ConnectionTracker connectionTracker = this.tracker;
                (connectionTracker.lastErrorTime).set(this.timestamp);
            }
        }
    }
}
