/*
 * Converts a platform HealthConnectException into a standard Java exception chosen by its error
 * code, keeping the original as the cause.
 */
package unnamed;

import android.health.connect.HealthConnectException;
import android.os.RemoteException;

import java.io.IOException;

public final class HealthConnectExceptionMapper {
    public static final Exception toException(HealthConnectException exception) {
        switch (exception.getErrorCode()) {
            case 3:
                return new IllegalArgumentException(exception);
            case 4:
                return new IOException(exception);
            case 5:
                return new SecurityException(exception);
            case 6:
                // RemoteException is built from the message only, so the original exception is not
                // attached as its cause.
                return new RemoteException(exception.getMessage());
            default:
                // Any unlisted code, such as 1, yields IllegalStateException.
                return new IllegalStateException(exception);
        }
    }
}
