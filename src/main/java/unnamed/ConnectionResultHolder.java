/*
 * Holds a ConnectionResult and an int error code in public final fields; the constructor passes
 * the result to Preconditions2.checkNotNull before storing it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {

    public final int errorCode;
    public final ConnectionResult connectionResult;

    public ConnectionResultHolder(ConnectionResult result, int errorCode) {
        Preconditions2.checkNotNull(result);
        this.connectionResult = result;
        this.errorCode = errorCode;
    }
}
