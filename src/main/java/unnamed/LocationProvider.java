package unnamed;

import android.content.Context;
import android.location.LocationManager;

import kotlinx.coroutines.flow.Flow;

public final class LocationProvider {
    /**
     * The constructor never sets instance.
     */
    public static LocationProvider instance;

    public final Context context;

    public final LocationManager locationManager;
    /**
     * Starts with enabled false and timestamp 0, the Java defaults.
     */
    public final LocationState state = new LocationState();

    public static final class LocationState {

        public boolean enabled;

        public long timestamp;
    }

    public LocationProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * The GPS provider's fixes as GpsSamples, while the flow is collected (LocationUpdatesProducer);
     * each collector registers its own listener.
     */
    public final Flow<GpsSample> locationUpdates() {
        return FlowBuilders.createCallbackFlow(new LocationUpdatesProducer(this));
    }
}
