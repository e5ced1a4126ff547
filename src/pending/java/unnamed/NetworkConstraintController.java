/*
 * Controls work whose constraints carry a network request. isConstrained reports whether an item
 * has such a request. track turns the constraints into a callback flow driven by
 * NetworkRequestLambda, which receives both the constraints and this controller. The synchronous
 * isCurrentlyConstrained2 check reports a failure when it is reached for such items.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintController implements WorkConstraintController {

    public final ConnectivityManager connectivityManager;
    public final long timestamp;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        // timestamp is set from a shared threshold constant, not from a clock reading.
        long timeDeltaThresholdMs = NetworkDefaults.TIME_DELTA_THRESHOLD_MS;
        this.connectivityManager = connectivityManager;
        this.timestamp = timeDeltaThresholdMs;
    }

    @Override
    public final boolean isCurrentlyConstrained2(ItemState2 item) {
        if (!this.isConstrained(item)) {
            return false;
        }
        // For an item with a network request, this reports the misuse through
        // CoroutineErrors.fail; false is returned only if fail returns.
        CoroutineErrors.fail("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final CallbackChannelFlow track(WorkConstraints constraints) {
        constraints.getClass();
        return FlowUtils.create(new NetworkRequestLambda(constraints, this, null));
    }

    @Override
    public final boolean isConstrained(ItemState2 currentItem) {

        currentItem.getClass();
        return currentItem.constraints.networkRequest() != null;
    }
}
