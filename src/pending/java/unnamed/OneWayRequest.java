/*
 * IPC request that expects only an acknowledgment: a true ack completes its result with null, and
 * anything else fails it.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;

public final class OneWayRequest extends IpcRequest {
    public OneWayRequest(int requestId, int what, Bundle bundle) {
        super(requestId, what, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        // A bundle without the ack key reads as false and fails the request.
        if (!bundle.getBoolean("ack", false)) {
            fail(new zzt("Invalid response to one way request", null));
            return;
        }
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            toString();
        }
        resultSource.setResult(null);
    }

    @Override
    public final boolean expectsAck() {
        return true;
    }
}
