/*
 * Passes the location availability status callback interface name to its base class and keeps the
 * given StatusCallback2 in a field.
 */
package unnamed;

public final class LocationAvailabilityCallbackStub extends LocationCallbackStub3 {
    public final StatusCallback2 callback;

    public LocationAvailabilityCallbackStub(StatusCallback2 callback) {
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
        this.callback = callback;
    }
}
