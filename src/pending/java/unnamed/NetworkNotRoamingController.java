/*
 * Marks work as constrained when the network is not connected or, on API 24 and later, when it is
 * roaming. Only work specs that require a NOT_ROAMING network are matched, and the tracker id
 * reported to the base class is held in a field.
 */
package unnamed;

import android.os.Build;

public final class NetworkNotRoamingController extends BaseNetworkTracker {
    public final int trackerId = 7;

    static {
        WorkTagFactory.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(DnsResolverV29 trackers) {
        super(trackers);
        trackers.getClass();
    }

    @Override // unnamed.BaseNetworkTracker
    public final int getTrackerId() {
        return this.trackerId;
    }

    @Override // unnamed.BaseNetworkTracker
    public final boolean isConstrained(Object value) {
        NetworkUtil networkState = (NetworkUtil) value;
        networkState.getClass();
        boolean connected = networkState.connected;
        // Roaming is only checked on API 24 and later; older versions look at connectivity alone.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!connected || !networkState.notRoaming) {
                return true;
            }
        } else {
            WorkTagFactory.getInstance().getClass();
            if (!connected) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.BaseNetworkTracker
    public final boolean matchesNetwork(WorkSpec workSpec) {
        // The getClass call makes a null work spec throw before its constraints are read.
        workSpec.getClass();
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }
}
